/*
 * Builds the SQL statement for the eft_pkg_disp_info table: one row per eft_pkg_key, with name,
 * desc, lang, icon and color text.
 */
package effect.schema;

public final class PkgDisplayInfoTable {

    private static String tableName = "eft_pkg_disp_info";
    
    private static String idColumn = "eft_pkg_disp_id";
    
    private static String keyColumn = "eft_pkg_key";
    
    private static String nameColumn = "name";
    
    private static String descColumn = "desc";
    
    private static String langColumn = "lang";
    
    private static String iconColumn = "icon";
    
    private static String colorColumn = "color";
    
    /**
     * Unlike the other display-info tables, keyColumn is UNIQUE here. A second row for the same
     * eft_pkg_key is rejected by default, even when its lang value differs.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn    +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn   +" TEXT UNIQUE,\n"+
            nameColumn  +" TEXT,\n"+
            descColumn  +" TEXT,\n"+
            langColumn  +" TEXT,\n"+
            iconColumn  +" TEXT,\n"+
            colorColumn +" TEXT\n"+
            ")";
    
}
