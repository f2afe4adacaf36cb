/*
 * Carries crop settings as a Serializable bean with plain getters and setters. The int fields
 * start at 0 and no setter checks its value, so a caller that never sets them passes zeros on.
 */
package media;

import java.io.Serializable;

/**
 * 裁剪参数: 原图路径, 裁剪框的宽高比 (aspectX:aspectY) 和输出图片的像素宽高 (outputX x outputY).
 * 调用方把它放进 Intent 交给 CropperActivity. setOutputWidth/Height 是 setOutputX/Y 的另一种叫法.
 */
public class CropConfig implements Serializable {
    /**
     * A fixed serialVersionUID lets the class change without breaking deserialization, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String imagePath;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public void setOutputWidth(int outputWidth) {
        setOutputX(outputWidth);
    }

    public void setOutputHeight(int outputHeight) {
        setOutputY(outputHeight);
    }
}
