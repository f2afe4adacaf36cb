/*
 * Builds the SQL statement that creates the eft_disp_info table, where each row attaches name,
 * desc, lang, icon and color text to an eft_key.
 */
package effect.schema;

public final class EffectDisplayInfoTable {
    
    private static String tableName = "eft_disp_info";
    
    private static String idColumn = "eft_disp_id";
    
    private static String keyColumn = "eft_key";
    
    private static String nameColumn = "name";
    
    private static String descColumn = "desc";
    
    private static String langColumn = "lang";
    
    private static String iconColumn = "icon";
    
    private static String colorColumn = "color";
    
    /**
     * The string is built once when the class initializes, so the private fields only shape this
     * text. keyColumn has no UNIQUE constraint, so several rows may share one eft_key.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn          +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn         +" TEXT,\n"+
            nameColumn        +" TEXT,\n"+
            descColumn        +" TEXT,\n"+
            langColumn        +" TEXT,\n"+
            iconColumn        +" TEXT,\n"+
            colorColumn       +" TEXT\n"+
            ")";
    
}
