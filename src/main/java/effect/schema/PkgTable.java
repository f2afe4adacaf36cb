/*
 * Builds the SQL statement for the eft_pkg table: one row per eft_pkg_key, with a type, a group
 * key, a guid and an integer version.
 */
package effect.schema;

public final class PkgTable {
    
    private static String tableName = "eft_pkg";
    
    private static String idColumn = "eft_pkg_id";
    
    private static String keyColumn = "eft_pkg_key";
    
    private static String typeColumn = "type";
    
    private static String groupKeyColumn = "pkg_group_key";
    
    private static String guidColumn = "guid";
    
    private static String verIntColumn = "ver_int";
    
    /**
     * eft_pkg_key has the same column name as in EffectTable and PkgDisplayInfoTable, but no
     * foreign key enforces a link between them.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn       +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn      +" TEXT UNIQUE,\n"+
            typeColumn     +" TEXT,\n"+
            groupKeyColumn +" TEXT,\n"+
            guidColumn     +" TEXT,\n"+
            verIntColumn   +" INTEGER\n"+
            ")";

}
