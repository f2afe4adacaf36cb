/*
 * Builds the SQL statement for the eft_texture_pkg table, which links an eft_key to a directory
 * string and an integer rule.
 */
package effect.schema;

public final class TexturePkgTable {
    
    private static String tableName = "eft_texture_pkg";
    
    private static String idColumn = "eft_texture_pkg_id";
    
    private static String keyColumn = "eft_key";
    
    private static String dirColumn = "dir";
    
    private static String ruleColumn = "rule";
    
    /**
     * eft_key is not UNIQUE, so one key may be stored with several dir values.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn     +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn    +" TEXT,\n"+
            dirColumn    +" TEXT,\n"+
            ruleColumn   +" INTEGER\n"+
            ")";
}
