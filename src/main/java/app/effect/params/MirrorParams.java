/*
 * Carries image bytes and a mirror setting for an algorithm call: getPayload returns the byte
 * array given to setData, and toBundle writes the base class's format under image_format and the
 * mirror value under mirror. Orientation, width, height and texture id are held in fields with
 * private accessors only and are not written to the bundle.
 */
package app.effect.params;

import android.os.Bundle;

/**
 * 带镜像的算法调用参数
 *
 */
public final class MirrorParams extends ParamsBase {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    @Override
    public Object getPayload() {
        return this.data;
    }

    @Override
    public Bundle toBundle() {
        Bundle parameters = new Bundle();
        // The format comes from ParamsBase, so it is whatever was passed to setFormat there, or
        // null if none was.
        parameters.putString("image_format", this.getFormat());
        parameters.putInt("mirror", this.mirror);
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
    private void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 读取屏幕方向
     */
    private int getOrientation() {
        return this.orientation;
    }

    /**
     * 设置镜像类型
     */
    public void setMirror(int mirror) {
        this.mirror = mirror;
    }

    /**
     * 读取图像宽度
     */
    private int getWidth() {
        return this.width;
    }

    /**
     * 设置图像宽度
     */
    private void setWidth(int width) {
        this.width = width;
    }

    /**
     * 读取图像高度
     */
    private int getHeight() {
        return this.height;
    }

    /**
     * 设置图像高度
     */
    private void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置图像数据
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * 设置纹理编号
     */
    private void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    /**
     * 读取纹理编号
     */
    private int getTextureId() {
        return this.textureId;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    private byte[] data;
    /**
     * Defaults to 0 until setMirror is called, and 0 is then what toBundle writes.
     */
    private int mirror;
    private int orientation;
    private int width;
    private int height;
    private int textureId;
}
