package app.preview;

/**
 * 预览刷新接口
 */
public interface Refreshable {

    /**
     * 刷新操作
     */
    public void refresh();

    /**
     * ****************************************
     * 公开常量
     * *****************************************
     */

    /**
     * 预览模式
     */
    public final static int MODE_PREVIEW = 0;

    /**
     * 拍照模式
     */
    public final static int MODE_CAPTURE = 1;
}
