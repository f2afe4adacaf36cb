/*
 * Builds the SQL statement for the eft table: one row per eft_key, holding a package key, three
 * command strings, a live_preview integer and a time_int integer.
 */
package effect.schema;

public final class EffectTable {

    private static String tableName = "eft";
    
    private static String idColumn = "eft_id";
    
    private static String keyColumn = "eft_key";
    
    private static String pkgKeyColumn = "eft_pkg_key";
    
    private static String previewCmdColumn = "preview_cmd";
    
    private static String gpuCmdColumn = "gpu_cmd";
    
    private static String cpuCmdColumn = "cpu_cmd";
    
    private static String livePreviewColumn = "live_preview";
    
    private static String timeIntColumn = "time_int";
    
    /**
     * keyColumn is UNIQUE here, so by default a second insert with an existing eft_key is
     * rejected. pkgKeyColumn has the same name as the key column in PkgTable, but no foreign key
     * constraint ties the two together.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn        +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            keyColumn       +" TEXT UNIQUE,\n"+
            pkgKeyColumn    +" TEXT,\n"+
            previewCmdColumn+" TEXT,\n"+
            gpuCmdColumn    +" TEXT,\n"+
            cpuCmdColumn    +" TEXT,\n"+
            livePreviewColumn+" INTEGER,\n"+
            timeIntColumn   +" INTEGER\n"+
            ")";
}
