/*
 * Builds the SQL statement for the eft_param_disp_info table, whose rows pair an eft_key with a
 * param_key and carry name, desc, lang, icon and color text.
 */
package effect.schema;

public final class ParamDisplayInfoTable {
    
    private static String tableName = "eft_param_disp_info";
    
    private static String idColumn = "eft_param_disp_id";
    
    private static String keyColumn = "eft_key";
    
    private static String paramKeyColumn = "param_key";
    
    private static String nameColumn = "name";
    
    private static String descColumn = "desc";
    
    private static String langColumn = "lang";
    
    private static String iconColumn = "icon";
    
    private static String colorColumn = "color";
    
    /**
     * Neither key column is UNIQUE, so duplicate eft_key and param_key pairs are accepted. The
     * text is fixed at class initialization, so changing the private fields afterwards would not
     * alter it.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn         +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn        +" TEXT,\n"+
            paramKeyColumn   +" TEXT,\n"+
            nameColumn       +" TEXT,\n"+
            descColumn       +" TEXT,\n"+
            langColumn       +" TEXT,\n"+
            iconColumn       +" TEXT,\n"+
            colorColumn      +" TEXT\n"+
            ")";

}
