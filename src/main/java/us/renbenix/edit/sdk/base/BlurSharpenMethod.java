/*
 * Builds a blur-or-sharpen adjustment in two passes. First a fast Gaussian blur of the source
 * bitmap is made and its result stored in image slot 1. Then the source is reloaded into slot 0,
 * and the combined AdvanceAdjust and FastSharpen effect is set with neutral parameters. The state,
 * set by the constructors and private setters, decides what rendererAction does: STATE_BLUR reruns
 * both passes, STATE_PARAMS applies only the newest parameter pair, and STATE_RESET reruns the
 * passes and replays every parameter stored in paramMap.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Blur Or Sharpen Render
 */
public final class BlurSharpenMethod extends BaseEffectMethod {
    private static final String BLUR_EFFECT = "Effect=GuassBlur_Fast";
    /**
     * State values checked by rendererAction; any other state falls through to the base
     * rendererAction.
     */
    private static final int STATE_BLUR = 4;
    private static final int STATE_PARAMS = 5;
    private static final int STATE_RESET = 6;
    /**
     * Latest effect name and parameter string, applied on their own in STATE_PARAMS.
     */
    private String  paramEffect;
    private String  paramValue;
    /**
     * Stored parameter entries, keyed by the text before the first '=' of the parameter string, so
     * a later value for the same key replaces the earlier one. HashMap gives no fixed replay
     * order.
     */
    private Map paramMap = new HashMap();
    private BlurSharpenMethod(int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super("Effect=AdvanceAdjust|Effect=FastSharpen", outputWidth, outputHeight, sourceBitmap);
        setState(STATE_BLUR);
    }
    private BlurSharpenMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
        setState(STATE_BLUR);
    }
    private void addEffectParam(String effectName, String effectParams) {
        paramEffect = effectName;
        paramValue = effectParams;
        setState(STATE_PARAMS);
        // Example: "sharpness=0.5" gives the key "sharpness", and a string with no '=' is its own
        // key. The effect name is not part of the key, so entries for different effects that share
        // a parameter name overwrite each other.
        String vs[] = effectParams.split("=");
        String key = vs[0];
        ParamEntry paramEntry = new ParamEntry(effectName, effectParams);
        paramMap.put(key, paramEntry);
    }

    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;

        // applyBlur leaves the sharpen effect set with neutral values. The stored parameters are
        // then reapplied over it, and the loop stops at the first failure.
        isSuccess = applyBlur(asyncMode);
        if(isSuccess){
            Iterator iterator = paramMap.keySet().iterator();
            while (iterator.hasNext() && isSuccess) {
                String key = (String) iterator.next();
                ParamEntry paramEntry = (ParamEntry) paramMap.get(key);

                String effectName = paramEntry.effect;
                String effectParam = paramEntry.value;
                isSuccess = setEffectParams(effectName, effectParam);
                if (!isSuccess) {
                    Log2.c(TAG, "adjust change setEffectParams is fail");
                    return isSuccess;
                }
            }

        }

        return isSuccess;
    }
    @Override
    public final Object clone(){
        return duplicate();
    }
    @Override
    public final void rendererAction() {
        // Blur state: rebuild both passes, then make the result and draw it to screen at the
        // output size.
        if(getState() == STATE_BLUR){
            resetImages();
            applyBlur(true);

            boolean isSuccess = make();
            if (!isSuccess) {
                Log2.c(TAG, "change make is fail");
            }else{
                if (!getMakedImage2Screen(0, 0, 0, getOutputWidth(), getOutputHeight())) {
                    Log2.c(TAG, "getMakedImage2Screen failed");
                }
            }

        }else if(getState() == STATE_PARAMS){
            // Parameter state: only the newest pair is sent and the image remade; the blur pass
            // and the earlier parameters are not redone.
            boolean isSuccess = setEffectParams(paramEffect, paramValue);
            if (!isSuccess) {
                Log2.c(TAG, "adjust change setEffectParams is fail");
            }else{
                isSuccess = make();
                if (!isSuccess) {
                    Log2.c(TAG, "change make is fail");
                }else{
                    if (!getMakedImage2Screen(0, 0, 0, getOutputWidth(), getOutputHeight())) {
                        Log2.c(TAG, "getMakedImage2Screen failed");
                    }
                }
            }

        }else if(STATE_RESET == getState()){
            // Reset state, entered through markParamsChanged: redo the blur pass, then replay all
            // stored parameters before making and drawing.
            resetImages();
            boolean isSuccess = applyBlur(true);
            for (Object o : paramMap.keySet()) {
                String key = (String)o;
                ParamEntry paramEntry = (ParamEntry) paramMap.get(key);
                String effectName = paramEntry.effect;
                String effectParam = paramEntry.value;
                isSuccess = setEffectParams(effectName, effectParam);
                if (!isSuccess) {
                    Log2.c(TAG, "adjust change setEffectParams is fail");
                    return;
                }
            }



            isSuccess = make();
            if (!isSuccess) {
                Log2.c(TAG, "change make is fail");
                return;
            }
            if(!getMakedImage2Screen(0, 0, 0, getOutputWidth(), getOutputHeight())){
                Log2.c(TAG, "getMakedImage2Screen failed");
            }
        }else{
            super.rendererAction();
        }
    }
    private boolean applyBlur(boolean asyncMode){
        boolean isSuccess ;
        // The blur is set as the current effect so that the first make below produces the blurred
        // image.
        isSuccess = setEffect(BLUR_EFFECT);
        //blur effect handle
        if (!isSuccess) {
            Log2.c(TAG, "adjust GuassBlur_FAST setEffect  is fail");
            return isSuccess;
        }
        Bitmap bitmap = getSourceBitmap();
        // A recycled source can't be read, so the pass stops with false before any pixels are
        // copied.
        if(bitmap.isRecycled()){
            isSuccess = false;
            return isSuccess;
        }
        isSuccess = setImageFromARGB(0, PGEditTools.getARGB(bitmap), bitmap.getWidth(), bitmap.getHeight());
        if (!isSuccess) {
            Log2.c(TAG, "adjust GuassBlur setImageFromARGB  is fail");
            return isSuccess;
        }
        isSuccess = make();
        if (!isSuccess) {
            Log2.c(TAG, "adjust GuassBlur make is fail");
            return isSuccess;
        }
        PGColorBuffer pgColorBuffer = getMakedImage2Buffer();
        if (pgColorBuffer == null) {
            isSuccess = false;
            return isSuccess;
        }
        // The blurred result is turned into a bitmap and its pixels are put into slot 1, so slot 1
        // holds the blurred copy while slot 0 is refilled with the original below.
        Bitmap bitmapOut = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(),
                pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(),
                Bitmap.Config.ARGB_8888);
        clearImage(1);
        int[] argb = PGEditTools.getARGB(bitmapOut);
        bitmapOut.recycle();
        isSuccess = setImageFromARGB(1, argb, bitmapOut.getWidth(), bitmapOut.getHeight());
        if (!isSuccess) {
            Log2.c(TAG, "adjust 1 setImageFromARGB is fail");
            return isSuccess;
        }
        resetImages();
        // Slot 0 is refilled from the in-memory source bitmap in async mode, and otherwise from
        // the source file path.
        if(asyncMode){
            bitmap = getSourceBitmap();
            if(bitmap.isRecycled()){
                isSuccess = false;
                return isSuccess;
            }
            isSuccess = setImageFromARGB(0, PGEditTools.getARGB(bitmap), bitmap.getWidth(), bitmap.getHeight());
            if (!isSuccess) {
                Log2.c(TAG, "adjust GuassBlur setImageFromARGB  is fail");
                return isSuccess;
            }
        }else{
            String originPath = getSourcePath();
            isSuccess = setImageFromPath(0, originPath);
            if (!isSuccess) {
                Log2.c(TAG, "adjust GuassBlur setImageFromARGB  is fail");
                return isSuccess;
            }
            // When loading from the file path, the stored orientation is read and any non-zero
            // degree is applied. For example, 90 or 270 sets isRotate true, while 180 rotates with
            // the flag false.
            int degree = PGEditTools.getRotatedDegree(originPath);
            if(degree != 0 ){//旋转处理和镜像操作
                boolean isRotate = degree != 180 && degree != 0;
                boolean isSucess3 = adjustImage(0, isRotate, degree, null, false, false, 0, true);
                if(!isSucess3){
                    Log2.c(TAG, "rotateMirror is fail");
                    return isSucess3;
                }
            }
        }
        // Switches to the combined effect given to the constructor and gives both parts neutral
        // start values: zero exposure, shadow, highlight, contrast and color temperature,
        // saturation 1 and sharpness 0.
        isSuccess = setEffect(getEffectName());
        if (!isSuccess) {
            Log2.c(TAG, "adjust Effect=AdvanceAdjust|Effect=FastSharpen setEffect is fail");
        } else {
            isSuccess = setEffectParams("AdvanceAdjust", "Exposure=0;Shadow=0;Highlight=0;Contrast=0;Saturation=1;ColorTemp=0");
            if (!isSuccess) {
                Log2.c(TAG, "adjust change setEffectParams is fail");
            } else {
                isSuccess = setEffectParams("FastSharpen", "sharpness=0");
                if (!isSuccess) {
                    Log2.c(TAG, "adjust change setEffectParams is fail");
                }
            }
        }
        return isSuccess;
    }
    /**
     * Makes the next rendererAction rerun the blur and replay every stored parameter.
     */
    private void markParamsChanged(){
        setState(STATE_RESET);
    }
    /**
     * Reloads slot 0 from the source bitmap and sets the sharpen effect with neutral values
     * without redoing the blur. Failures are only logged; nothing is returned.
     */
    private void applySharpenParams(){
        resetImages();
        boolean isSuccess = setImageFromARGB(0, PGEditTools.getARGB(getSourceBitmap()), getSourceBitmap().getWidth(), getSourceBitmap().getHeight());
        if (!isSuccess) {
            Log2.c(TAG, "adjust GuassBlur setImageFromARGB  is fail");
            return;
        }
        isSuccess = setEffect(getEffectName());
        if (!isSuccess) {
            Log2.c(TAG, "adjust Effect=AdvanceAdjust|Effect=FastSharpen setEffect is fail");
            return;
        } else {
            isSuccess = setEffectParams("AdvanceAdjust", "Exposure=0;Shadow=0;Highlight=0;Contrast=0;Saturation=1;ColorTemp=0");
            if (!isSuccess) {
                Log2.c(TAG, "adjust change setEffectParams is fail");
                return;
            } else {
                isSuccess = setEffectParams("FastSharpen", "sharpness=0");
                if (!isSuccess) {
                    Log2.c(TAG, "adjust change setEffectParams is fail");
                    return;
                }
            }
        }
    }
    /**
     * Blur pass in async mode, where slot 0 is refilled from the source bitmap rather than from a
     * file.
     */
    private boolean renderBlur(){
        return applyBlur(true);
    }
}
