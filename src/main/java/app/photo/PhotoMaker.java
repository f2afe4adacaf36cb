/*
 * Builds a RenderPipeline whose output task is chosen from the source image's size, and returns it
 * without rendering. Both builders read only the image bounds and compare the shorter side with
 * 161. Larger images get a file-based task: SaveJpegTask, SaveToGalleryTask or TiltShiftFullMaker.
 * Smaller ones are decoded, rotated into a bitmap task, and have the bean's rotation reset to 0; a
 * wrapper callback writes the final JPEG. The private apply helpers drive a pipeline through
 * setEffect, optional parameter and geometry steps, and make. Each returns false at the first step
 * that fails.
 */
package app.photo;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.bean.PortraitSkinMakePhotoBean;
import us.renbenix.edit.sdk.base.bean.TiltShiftMakePhotoBean;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * 图片生成器
 */
public class PhotoMaker {

    /**
     * Log tag for the apply helpers' error messages.
     */
    private static final String TAG = PhotoMaker.class.getSimpleName();

    /**
     * 用来生成图片
     * 小于 161 像素的图直接按位图处理，否则按文件处理
     * @param dstjPath 源图
     * @param outputPath 生成图
     * @param bean params
     * @param quality jpeg quality
     * @param callback callback
     * @param mediaId exif writeback, -1 to skip
     * @param exif exif writeback
     * @param exifData exif writeback
     * @param context exif writeback
     */
    private static RenderPipeline makePhotoInternal(
        String dstjPath, String outputPath, MakePhotoBean bean, int quality, MakeCallback callback,
        long mediaId, byte[] exif, String exifData, Context context
    ) {
        // Only configured here; rendering is left to the caller.
        RenderPipeline pl = new RenderPipeline();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. If decoding
        // fails, both are -1, so the min is -1 and the bitmap branch is taken.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(dstjPath, opts);
        // Example: 4000x3000 gives min 3000, so the file path; 1200x160 gives min 160, so the
        // bitmap path.
        if (Math.min(opts.outHeight, opts.outWidth) >= 161) {
            SaveJpegTask output;
            // mediaId is -1 from makeSimplePhoto, so only makePhotoWithExif can select the gallery
            // task.
            if (mediaId > -1) {
                SaveToGalleryTask o = new SaveToGalleryTask();
                // The mediaId is passed to setDateTaken as is.
                o.setDateTaken(mediaId);
                o.setContext(context);
                output = o;
            } else {
                output = new SaveJpegTask();
            }
            // Exif is attached only when both the bytes and exifData are given.
            if(exif!=null&& exifData!=null) {
                output.setExif(exif, exifData);
            }
            pl.setTask(output);
            // Paths are set after setTask, so any change to that order has to keep the output
            // attached first.
            output.setPaths(dstjPath, outputPath);
            // 100 from makeSimplePhoto, 95 from makePhotoWithExif.
            output.setQuality(quality);
            output.setPhotoBean(bean);
            output.setCallback(callback);
        } else {
            // Carries the exif bytes and Context to ExifSaveCallback, which reads these exact keys
            // and then clears the map.
            Map params = new HashMap();
            params.put("exif", exif);
            params.put("context", context);
            BitmapOutput output = new BitmapOutput();
            pl.setTask(output);
            output.setPhotoBean(bean);
            // Decodes the full pixels and bakes the bean's rotation into the bitmap.
            output.setBitmap(
                PGEditTools.getRotateBitmap(BitmapFactory.decodeFile(dstjPath), bean.getRotate())
            );
            // Mutates the caller's bean, because its rotation now lives in the bitmap; the caller
            // sees 0 afterwards.
            bean.setRotate(0);
            // The wrapper writes the bitmap out and then calls onSuccess or onRenderFinished on
            // the caller's callback.
            output.setCallback(new ExifSaveCallback(params, exifData, outputPath, callback, mediaId));
        }

        return pl;
    }

    /**
     * make a simple photo
     * @param dstjPath 源图
     * @param outputPath 生成图
     * @param bean params
     * @param callback callback
     */
    public static RenderPipeline makeSimplePhoto(
            String dstjPath, String outputPath, MakePhotoBean bean, MakeCallback callback) {
        // Quality 100, mediaId -1 and no exif or Context, so neither gallery registration nor exif
        // writeback can happen.
        return makePhotoInternal(dstjPath, outputPath, bean, 100, callback, -1, null, null, null);
    }

    /**
     * make a photo which exif write back
     * @param dstjPath 源图
     * @param outputPath 生成图
     * @param bean params
     * @param callback callback
     * @param mediaId exif writeback
     * @param exif exif writeback
     * @param exifData exif writeback
     * @param context exif writeback
     */
    public static RenderPipeline makePhotoWithExif(
            String dstjPath, String outputPath, MakePhotoBean bean,
            MakeCallback callback, long mediaId,
            byte[] exif, String exifData, Context context) {
        return makePhotoInternal(dstjPath, outputPath, bean, 95, callback, mediaId, exif, exifData, context);
    }

    /**
     * 生成移轴图 
     *
     * @param dstjPath 源图
     * @param outputPath 生成图
     * @param bean params
     * @param savedGpu first make max size
     * @param callback callback
     */
    public static RenderPipeline makeTiltShiftPhoto(
            String dstjPath, String outputPath, TiltShiftMakePhotoBean bean,
            int savedGpu, MakeCallback callback) {
        RenderPipeline pl = new RenderPipeline();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(dstjPath, opts);
        // Stored before branching so either tilt-shift task can use it as the first pass's size
        // cap.
        bean.setFirstMaxMakeSize(savedGpu);

        if (Math.min(opts.outHeight, opts.outWidth) >= 161) {
            // Same 161 threshold, but no gallery or exif options; quality is fixed at 100.
            SaveJpegTask output = new TiltShiftFullMaker();
            pl.setTask(output);
            output.setPaths(dstjPath, outputPath);
            output.setQuality(100);
            output.setPhotoBean(bean);
            output.setCallback(callback);
        } else {
            TiltShiftSmallMaker output = new TiltShiftSmallMaker();
            pl.setTask(output);
            output.setBitmap(
                PGEditTools.getRotateBitmap(BitmapFactory.decodeFile(dstjPath), bean.getRotate())
            );
            // Rotation is already applied to the bitmap, so the shared bean is reset to 0 as in
            // the plain bitmap path.
            bean.setRotate(0);
            output.setPhotoBean(bean);
            // SaveCallback writes the bitmap to outputPath without exif.
            output.setCallback(new SaveCallback(outputPath, callback));
        }
        return pl;
    }

    /**
     * Renders with the fixed "Effect=Normal" command and no parameters; a setEffect failure
     * returns false without logging.
     */
    private static boolean applyNormalEffect(RenderPipeline pl) {
        if (!pl.setEffect("Effect=Normal")) return false;
        if (!pl.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }

    private static boolean applyRotatedEffect(RenderPipeline pl, int rotate) {
        if (!pl.setEffect("Effect=Normal")) return false;
        // The second argument is true for any rotation other than 0 or 180; for example 90 gives
        // true and 180 gives false. No crop rect and no mirroring are applied.
        if (!pl.adjustImage(0, rotate != 180 && rotate != 0, rotate, null, false, false, 0, true)) {
            Log2.error(TAG, "adjustImage is fail");
            return false;
        }
        if (!pl.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }

    /**
     * Applies the bean's GPU command, then an optional single key/params pair, then every
     * ParamsBean in the params map, and renders once.
     */
    private static boolean applyParamsEffect(RenderPipeline pl, MakePhotoBean bean) {
        if (!pl.setEffect(bean.getGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + bean.getGpuCmd());
            return false;
        }
        // The single pair is applied only when both key and params are non-null; a failure there
        // returns false.
        if(
            bean.getEffectKey()!=null&& bean.getParams()!=null &&
                    !pl.setEffectParams(bean.getEffectKey(), bean.getParams())
        ) {
            Log2.error(TAG, "setEffectParams fail, effectKey = " + bean.getEffectKey() +
                    ", params = " + bean.getParams());
            return false;
        }
        // Entries are applied in the map's own value iteration order.
        Iterator itr2 = bean.getParamsMap().values().iterator();
        while (itr2.hasNext()) {
            ParamsBean tmp = (ParamsBean) itr2.next();
            if (!pl.setEffectParams(tmp.getEffectKey(), tmp.getParams())) {
                Log2.error(TAG, "setEffectParams fail, effectKey = " + tmp.getEffectKey() +
                        ", params = " + tmp.getParams());
                break;
            }
        }
        if (!pl.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }

    /**
     * Two passes: the first GPU command is rendered at the first make width and height. That
     * result is moved to input 1, and the main GPU command with its params is rendered at the
     * default size.
     */
    private static boolean applyPortraitEffect(RenderPipeline pl, PortraitSkinMakePhotoBean bean) {
        if (!pl.setEffect(bean.getFirstGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + bean.getFirstGpuCmd());
            return false;
        }

        if(!pl.makeWithSize(bean.getFirstMakeWidth(), bean.getFirstMakeHeight())){
            Log2.error(TAG, "make fail");
            return false;
        }

        // Must run after the first make and before the second setEffect, so the second effect sees
        // the first pass's output as input 1.
        pl.setResultImageToInput(1);

        if (!pl.setEffect(bean.getGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + bean.getGpuCmd());
            return false;
        }

        // Starts true, so an empty params map passes straight on to make.
        boolean paramsSucess = true;
        Iterator itr = bean.getParamsMap().values().iterator();
        while (itr.hasNext()) {
            ParamsBean tmp = (ParamsBean) itr.next();
            paramsSucess = pl.setEffectParams(tmp.getEffectKey(), tmp.getParams());
            if (!paramsSucess) {
                Log2.error(TAG, "setEffectParams fail, effectKey = " + tmp.getEffectKey() +
                        ", params = " + tmp.getParams());
                break;
            }
        }

        if (!paramsSucess) return false;

        if (!pl.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }
}
