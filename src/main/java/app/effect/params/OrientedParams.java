package app.effect.params;

import android.os.Bundle;

/**
 * 带方向的算法调用参数
 *
 */
public final class OrientedParams extends ParamsBase {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    @Override
    public Object getPayload() {
        return this.format;
    }

    @Override
    public Bundle toBundle() {
        Bundle parameters = new Bundle();
        // The format comes from this class's own format field, as in getPayload;
        // image_format and orientation are the bundle keys written.
        parameters.putString("image_format", this.readFormat());
        parameters.putInt("orientation", this.orientation);
        return parameters;
    }

    /**
     * ****************************************
     * 内部方法
     * *****************************************
     */

    /**
     * 设置屏幕方向
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 读取屏幕方向
     */
    private int getOrientation() {
        return this.orientation;
    }

    /**
     * 读取图像格式
     */
    private String readFormat() {
        return this.format;
    }

    /**
     * 设置图像格式
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    private String format;
    /**
     * Defaults to 0 until setOrientation runs, so an unset orientation is serialized as 0.
     */
    private int orientation;

}
