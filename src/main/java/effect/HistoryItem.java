/*
 * One step in EditRequest's undo/redo history. saveBitmap stores its path argument as imagePath
 * and the JPEG it writes as sourcePath, and renderMethod is read through getRenderMethod.
 */
package effect;

public final class HistoryItem {

    private String sourcePath;

    private String imagePath;

    private HistoryRenderMethod renderMethod;

    private void setRenderMethod(HistoryRenderMethod renderMethod) {
        this.renderMethod = renderMethod;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String path) {
        this.imagePath = path;
    }

    /**
     * @return the renderMethod
     */
    public HistoryRenderMethod getRenderMethod() {
        return renderMethod;
    }

}
