/*
 * Base for one renderer operation. rendererAction clears slot 0, loads the source bitmap's ARGB
 * pixels there and calls process. process selects the named effect, lets the subclass add inputs
 * in applyEffect, renders with make and copies the result to the screen at the output size. Each
 * instance keeps its output size, source bitmap, effect name and an int state, and subclasses read
 * them through final getters.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * 带状态的渲染方法基类: 源图放入槽 0, 按 effect 渲染, 子类在 applyEffect 中加上自己的输入和参数,
 * 结果按输出尺寸显示到屏幕
 */
public abstract class BaseEffectMethod extends PGRendererMethod implements Cloneable {

    static final String TAG = BaseEffectMethod.class.getSimpleName();

    protected int outputWidth;
    protected int outputHeight;
    protected String sourcePath;
    private String effectName;
    private Bitmap sourceBitmap;
    private int state;

    protected BaseEffectMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        this.effectName = effect;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.sourceBitmap = sourceBitmap;
    }

    protected abstract boolean applyEffect(boolean asyncMode);

    protected void resetImages() {
        clearImage(0);
    }

    protected final Object duplicate() {
        try {
            // Returns super.clone() as is, or null when it throws CloneNotSupportedException.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    protected final void setState(int state) {
        this.state = state;
    }

    protected final int getState() {
        return state;
    }

    protected final Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    protected final String getSourcePath() {
        return sourcePath;
    }

    protected final String getEffectName() {
        return effectName;
    }

    protected final int getOutputWidth() {
        return outputWidth;
    }

    protected final int getOutputHeight() {
        return outputHeight;
    }

    /**
     * 未给输出尺寸时用源图尺寸
     */
    protected final void applyDefaults() {
        // Both sizes are replaced together when either is 0, e.g. 0x600 with an 800x600 source
        // becomes 800x600. Without a source nothing changes.
        if ((outputWidth == 0 || outputHeight == 0) && sourceBitmap != null) {
            outputWidth = sourceBitmap.getWidth();
            outputHeight = sourceBitmap.getHeight();
        }
    }

    /**
     * 设置特效, 子类的输入和参数, 生成并显示到屏幕; 源图须已在槽 0
     */
    protected final boolean process(boolean asyncMode) {
        // && stops at the first failing step, so applyEffect runs only after setEffect succeeds,
        // and make only after applyEffect succeeds.
        boolean isSuccess = setEffect(effectName) && applyEffect(asyncMode) && make();
        if (!isSuccess) {
            Log2.c(TAG, "process fail, effect = " + effectName);
            return false;
        }
        return getMakedImage2Screen(0, 0, 0, outputWidth, outputHeight);
    }

    @Override
    public void rendererAction() {
        resetImages();
        // A null or recycled source leaves slot 0 empty after the reset, and process still runs.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            setImageFromARGB(0, PGEditTools.getARGB(sourceBitmap), sourceBitmap.getWidth(), sourceBitmap.getHeight());
        }
        process(true);
    }
}
