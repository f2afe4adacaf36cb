/*
 * Feeds a SurfaceTexture frame into the renderer as a GL texture, then may rotate, resize or crop
 * it. setImage calls updateTexImage to latch the latest frame and reads texture_id and the preview
 * size from the Bundle. It hands these to setImageFromTexture and then makes at most one
 * adjustImage call. applyTexture repeats the same steps, but its return value reflects only the
 * last renderer call made. Each stage's timing goes to the debug log.
 */
package imageinput;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/** 通过SurfaceTexture设置原始图 */
public final class TextureLoader implements ImageInput {
    /** 应用Texture */
    private static boolean applyTexture(final PGRendererMethod pgRendererMethod, final SurfaceTexture surfaceTexture, final Bundle inputParams) {
        // Each stage is timed with System.currentTimeMillis and logged; the timings don't affect
        // the result.
        long t1 = System.currentTimeMillis();
        surfaceTexture.updateTexImage();
        Log2.debug("22222222", "Set clean color time:" + (System.currentTimeMillis() - t1));
        
        t1 = System.currentTimeMillis();
        // getInt without a default returns 0 for a missing key, so an absent texture_id or preview
        // size reaches the renderer as 0.
        final int inputTexId = inputParams.getInt("texture_id");
        final int width = inputParams.getInt("preview_width");
        final int height = inputParams.getInt("preview_height");
        Log2.debug("22222222", "Get width height time:" + (System.currentTimeMillis() - t1) + "/" + width + "/" + height);
        
        t1 = System.currentTimeMillis();
        boolean ret = pgRendererMethod.setImageFromTexture(0, inputTexId, width, height);
        Log2.debug("22222222", "Set Image time:" + (System.currentTimeMillis() - t1));
        
        final int orientation = inputParams.getInt("orientation", 0);
        final int inputMaxLength = inputParams.getInt("max_length", 0);
        final PGRect inputCropRect = (PGRect)inputParams.getSerializable("input_adjust_rect");
        // At most one adjust runs, with priority orientation, then max_length, then crop:
        // orientation 0, max_length 1080 and a crop rect take the second branch, which passes
        // both.
        if (orientation != 0) {
            ret = pgRendererMethod.adjustImage(0, orientation % 180 != 0, orientation, inputCropRect, false, false, 0, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        } else if (inputMaxLength != 0) {
            ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, inputMaxLength, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        } else if (inputCropRect != null) {
            ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, inputMaxLength, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        }
        // At this point ret is the adjust result when an adjust ran, otherwise the load result.
        if (!ret) {
            Log2.e("", "Set image from texture failed:" + inputTexId);
        }
        return ret;
    }

    /** 根据SurfaceTexture更新图像
     * @param pgRendererMethod 渲染器实例
     * @param objInput 输入图像, 目前是SurfaceTexture
     * @param inputParams 输入参数
     * @return 设置成功标志 */
    @Override
    public final boolean setImage(final PGRendererMethod pgRendererMethod, final Object objInput, final Bundle inputParams) {
        // updateTexImage needs the GL context that owns the texture to be current on the calling
        // thread; an input that isn't a SurfaceTexture fails the cast.
        final SurfaceTexture surfaceTexture = (SurfaceTexture)objInput;
        
        long t1 = System.currentTimeMillis();
        surfaceTexture.updateTexImage();
        Log2.debug("22222222", "Set clean color time:" + (System.currentTimeMillis() - t1));
        
        t1 = System.currentTimeMillis();
        final int inputTexId = inputParams.getInt("texture_id");
        final int width = inputParams.getInt("preview_width");
        final int height = inputParams.getInt("preview_height");
        Log2.debug("22222222", "Get width height time:" + (System.currentTimeMillis() - t1) + "/" + width + "/" + height);
        
        t1 = System.currentTimeMillis();
        boolean ret = pgRendererMethod.setImageFromTexture(0, inputTexId, width, height);
        Log2.debug("22222222", "Set Image time:" + (System.currentTimeMillis() - t1));
        // The load result is kept so that a later successful adjust cannot mask a failed load.
        final boolean loaded = ret;
        
        final int orientation = inputParams.getInt("orientation", 0);
        final int inputMaxLength = inputParams.getInt("max_length", 0);
        final PGRect inputCropRect = (PGRect)inputParams.getSerializable("input_adjust_rect");
        if (orientation != 0) {
            // A rotation by 90 or 270 passes true for the axis swap; the length argument is 0
            // here, and the last argument is false, whereas the path loader passes true.
            ret = pgRendererMethod.adjustImage(0, orientation % 180 != 0, orientation, inputCropRect, false, false, 0, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        } else if (inputMaxLength != 0) {
            // This branch passes the crop rect along too, whether or not it is null.
            ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, inputMaxLength, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        } else if (inputCropRect != null) {
            ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, inputMaxLength, false);
            if (!ret) {
                Log2.e("", "Adjust image failed:" + orientation);
            }
        }
        // This reports a failure of the load or of the adjust that ran.
        ret = ret && loaded;
        if (!ret) {
            Log2.e("", "Set image from texture failed:" + inputTexId);
        }
        return ret;
    }

}
