/*
 * Builds the SQL statement for the eft_texture table, which lists textures by package directory,
 * integer index, name and integer type.
 */
package effect.schema;

public final class TextureTable {

    private static String tableName = "eft_texture";
    
    private static String pkgDirColumn = "eft_texture_pkg_dir";
    
    private static String idColumn = "eft_texture_id";
    
    private static String textureIndexColumn = "texture_index";
    
    private static String nameColumn = "name";
    
    private static String typeColumn = "type";
    
    /**
     * idColumn comes first in the statement even though it is declared after pkgDirColumn.
     * eft_texture_pkg_dir has no constraint tying it to the dir column of TexturePkgTable.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS "+tableName+"(\n"+
            idColumn     +" INTEGER PRIMARY KEY AUTOINCREMENT,\n"+
            pkgDirColumn +" TEXT,\n"+
            textureIndexColumn+" INTEGER,\n"+
            nameColumn   +" TEXT,\n"+
            typeColumn   +" INTEGER\n"+
            ")";

}
