/*
 * Loads an image file from a path into the renderer, picks the decode order from the file's
 * extension, and then may rotate or crop the image. setImage is the entry point. It rejects a null
 * path and returns false for a missing file. Otherwise it tries the JPEG-style setImageFromPath
 * and the PNG-specific call in an order set by the extension, then calls adjustImage when the
 * Bundle carries an orientation or a crop rectangle. setJpegOrPngImage is the JPEG-first fallback
 * shared by the jpg branch and the unknown-extension branch, and every renderer call passes 0 as
 * its first argument.
 */
package imageinput;

import android.os.Bundle;

import java.io.File;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/** 通过图片路径设置原始图 */
public final class ImagePathLoader implements ImageInput {
    /** 设置jpg或png图像 */
    private static boolean setJpegOrPngImage(final PGRendererMethod pgRendererMethod, final String path, final int imageMaxLength) {
        boolean ret = true;
        // A max_length of 0 selects the two-argument overload; any other value goes to the
        // three-argument overload.
        if (imageMaxLength != 0) {
            ret = pgRendererMethod.setImageFromPath(0, path, imageMaxLength);
        } else {
            ret = pgRendererMethod.setImageFromPath(0, path);
        }
        
        // If the JPEG-style decode fails, the same path is retried with the PNG call, so the
        // result is true when either call accepts the file.
        if (!ret) {
            Log2.e("", "Set jpg image failed, try to set image by png format:" + path);
            ret = pgRendererMethod.setSupportImageFromPNGPath(0, path);
            if (!ret) {
                Log2.e("", "Set png image failed, path:" + path);
            }
        }
        
        return ret;
    }
    
    /** 处理各种类型图像 */
    private static boolean loadImageAdjusted(final PGRendererMethod pgRendererMethod, final String path, final Bundle inputParams) {
        // A null path throws before the file system is checked; a missing file is logged and
        // yields false with no adjust.
        if (path == null) {
            throw new IllegalArgumentException("Image path cannot be NULL!");
        }
        boolean ret = true;
        if (!new File(path).exists()) {
            Log2.e("", "Image does not exists, path:" + path);
            ret = false;
        } else {
            final int imageMaxLength = inputParams.getInt("max_length", 0);
            
            final String temp = path.toLowerCase();
            if (temp.endsWith("jpg") || temp.endsWith("jpeg")) {
                ret = setJpegOrPngImage(pgRendererMethod, path, imageMaxLength);
            } else if (temp.endsWith("png")) {
                ret = pgRendererMethod.setSupportImageFromPNGPath(0, path);
                if (!ret) {
                    Log2.e("", "Set png image failed, try to set image by jpg format:" + path);
                    if (imageMaxLength != 0) {
                        ret = pgRendererMethod.setImageFromPath(0, path, imageMaxLength);
                    } else {
                        ret = pgRendererMethod.setImageFromPath(0, path);
                    }
                    if (!ret) {
                        Log2.e("", "Set jpg image failed, path:" + path);
                    }
                }
            } else {
                ret = setJpegOrPngImage(pgRendererMethod, path, imageMaxLength);
            }
            
            // Here the adjust runs whatever the load returned, and when an adjust happens ret
            // becomes its result.
            final int orientation = inputParams.getInt("orientation", 0);
            final PGRect inputCropRect = (PGRect)inputParams.getSerializable("input_adjust_rect");
            if (orientation != 0) {
                ret = pgRendererMethod.adjustImage(0, orientation % 180 != 0, orientation, inputCropRect, false, false, 0, true);
                if (!ret) {
                    Log2.e("", "Adjust image failed:" + orientation);
                }
            } else if (inputCropRect != null) {
                ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, imageMaxLength, true);
                if (!ret) {
                    Log2.e("", "Adjust image failed:" + orientation);
                }
            }

        }
        return ret;
    }

    /** 先按png设置图像, 失败后再按jpg设置 */
    private static boolean setPngOrJpegImage(final PGRendererMethod pgRendererMethod, final String path, final int imageMaxLength) {
        // PNG first, then the JPEG-style call with or without max_length; the result is true if
        // either succeeds.
        boolean ret = pgRendererMethod.setSupportImageFromPNGPath(0, path);
        if (!ret) {
            Log2.e("", "Set png image failed, try to set image by jpg format:" + path);
            if (imageMaxLength != 0) {
                ret = pgRendererMethod.setImageFromPath(0, path, imageMaxLength);
            } else {
                ret = pgRendererMethod.setImageFromPath(0, path);
            }
            if (!ret) {
                Log2.e("", "Set jpg image failed, path:" + path);
            }
        }
        return ret;
    }

    /** 更新输入图片
     * @param pgRendererMethod 渲染器实例
     * @param objInput 输入参数, 目前是路径
     * @param inputParams 输入参数
     * @return 设置成功标志 */
    @Override
    public final boolean setImage(final PGRendererMethod pgRendererMethod, final Object objInput, final Bundle inputParams) {
        // A non-String input fails this cast with ClassCastException; a null input passes the cast
        // and is rejected just below.
        final String path = (String)objInput;
        if (path == null) {
            throw new IllegalArgumentException("Image path cannot be NULL!");
        }
        boolean ret = true;
        // A missing file is logged and returns false without touching the renderer.
        if (!new File(path).exists()) {
            Log2.e("", "Image does not exists, path:" + path);
            ret = false;
        } else {
            // Bundle.getInt returns 0 for an absent key, so a missing max_length selects the
            // overloads that take no length.
            final int imageMaxLength = inputParams.getInt("max_length", 0);
            
            // The test runs on a lower-cased copy and checks only the ending, so "photo.JPEG"
            // takes the JPEG branch, and a name with any other ending, such as ".webp", also goes
            // JPEG-first.
            final String temp = path.toLowerCase();
            if (temp.endsWith("jpg") || temp.endsWith("jpeg")) {
                ret = setJpegOrPngImage(pgRendererMethod, path, imageMaxLength);
            } else if (temp.endsWith("png")) {
                // For a png ending the order is reversed: PNG first, then the JPEG-style call
                // honouring max_length.
                ret = pgRendererMethod.setSupportImageFromPNGPath(0, path);
                if (!ret) {
                    Log2.e("", "Set png image failed, try to set image by jpg format:" + path);
                    
                    if (imageMaxLength != 0) {
                        ret = pgRendererMethod.setImageFromPath(0, path, imageMaxLength);
                    } else {
                        ret = pgRendererMethod.setImageFromPath(0, path);
                    }
                    if (!ret) {
                        Log2.e("", "Set jpg image failed, path:" + path);
                    }
                }
            } else {
                ret = setJpegOrPngImage(pgRendererMethod, path, imageMaxLength);
            }
            
            // Rotation by 90 or 270 swaps the axes; the adjust runs only after a successful load
            // and its result then goes into ret.
            final int orientation = inputParams.getInt("orientation", 0);
            // getSerializable yields null when no crop rectangle was supplied; a value of another
            // type fails the cast.
            final PGRect inputCropRect = (PGRect)inputParams.getSerializable("input_adjust_rect");
            if (ret && orientation != 0) {
                // A nonzero orientation wins over a crop-only request: 90 or 270 pass true for the
                // axis swap, 180 passes false, the crop rect (possibly null) is passed along and
                // the length argument is 0.
                ret = pgRendererMethod.adjustImage(0, orientation % 180 != 0, orientation, inputCropRect, false, false, 0, true);
                if (!ret) {
                    Log2.e("", "Adjust image failed:" + orientation);
                }
            } else if (ret && inputCropRect != null) {
                // With orientation 0 the adjust runs only for a non-null crop rect, and here
                // max_length is passed through instead of 0.
                ret = pgRendererMethod.adjustImage(0, false, 0, inputCropRect, false, false, imageMaxLength, true);
                if (!ret) {
                    Log2.e("", "Adjust image failed:" + orientation);
                }
            }
        }
        return ret;
    }

}
