/*
 * Builds the SQL statement for the eft_param table, where each row ties a param_key, its type and
 * a GPU command string to an eft_key. It also stores default, no-effect, max, min, step and
 * current values as integers.
 */
package effect.schema;

public final class ParamTable {

    private static String tableName = "eft_param";
    
    private static String idColumn = "eft_param_id";
    
    private static String keyColumn = "eft_key";
    
    private static String gpuCmdColumn = "eft_gpu_cmd";
    
    private static String paramKeyColumn = "param_key";
    
    private static String paramTypeColumn = "param_type";
    
    private static String defValColumn = "def_val";
    
    private static String noEftValColumn = "no_eft_val";
    
    private static String maxColumn = "max";
    
    private static String minColumn = "min";
    
    private static String stepColumn = "step";
    
    private static String valColumn = "val";
    
    /**
     * The column order comes from this concatenation, not from the field declarations. No column
     * is UNIQUE, so the same eft_key and param_key pair can appear in several rows. Nothing in the
     * schema checks that def_val or val lie between min and max, or that they fit the step.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn          +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn         +" TEXT,\n"+
            gpuCmdColumn      +" TEXT,\n"+
            paramKeyColumn    +" TEXT,\n"+
            paramTypeColumn   +" TEXT,\n"+
            defValColumn      +" INTEGER,\n"+
            noEftValColumn    +" INTEGER,\n"+
            maxColumn         +" INTEGER,\n"+
            minColumn         +" INTEGER,\n"+
            stepColumn        +" INTEGER,\n"+
            valColumn         +" INTEGER\n"+
            ")";
}
