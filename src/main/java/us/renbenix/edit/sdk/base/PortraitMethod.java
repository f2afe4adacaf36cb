/*
 * Runs a two-pass portrait retouch. applySkinTexture first makes the skin texture effect from the
 * source and stores the result in image slot 1. It then reloads the source into slot 0 and makes
 * the face-lift and skin effect with the current parameter strings. The bitmap and save helpers
 * each reset the images, run that pass and read out the made image. The white level and strength
 * setters round to 0.05 steps and switch to STATE_SKIN, in which rendererAction sends only the
 * changed parameter and remakes the image. STATE_FACELIFT reruns the full pass, and STATE_IDLE
 * renders nothing.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.edit.sdk.core.utils.Log2;

public final class PortraitMethod extends BaseEffectMethod{
    /**
     * Render states. Any state other than these three falls through to the base rendererAction,
     * while STATE_IDLE skips rendering.
     */
    private static final int STATE_FACELIFT = 7;
    private static final int STATE_SKIN = 8;
    private static final int STATE_IDLE = 9;
    private static final String SKIN_TEXTURE_EFFECT = "Effect=Portrait_SkinTexture";
    private static final String SKIN_PARAM_NAME = "Portrait_Skin";
    private static final String FACELIFT_PARAM_NAME = "Portrait_FaceLift";
    /**
     * Rounding steps: the skin setters use STEP_SKIN, and STEP_FACE and STEP_FINE belong to the
     * other rounding helpers.
     */
    private static final float STEP_SKIN = 0.05f;
    private static final float STEP_FACE = 0.05f;
    private static final float STEP_FINE = 0.02f;
    private static final float DEFAULT_STRONG = 0.3F;
    private float whiteLevel;
    private float strong = DEFAULT_STRONG;
    private float faceLevel;
    private String paramName;
    private String paramValue;
    /**
     * Face-lift parameters sent with each full pass; all three strengths start at zero.
     */
    private String faceLiftParams = "leftEdgeStrong=0;rightEdgeStrong=0;eyeStrong=0";
    /**
     * Built when the fields are initialised, from whiteLevel 0 and strong 0.3, giving
     * "whiteLevel=0.0;Strong=0.3".
     */
    private String skinParams = "whiteLevel=" + whiteLevel + ";Strong=" + strong;
    /**
     * Starts with the combined face-lift and skin effect, zero output size and no source bitmap.
     * Output size and source path are supplied later through setOutputSize and setSourcePath.
     */
    public PortraitMethod(){
        this("Effect=Portrait_FaceLift|Effect=Portrait_Skin");
    }
    private PortraitMethod(String effect) {
        super(effect, 0, 0, null);
    }

    private void setOutputSize (int outputWidth, int outputHeight) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }

    /**
     * Sets the source file and arms a full pass for the next rendererAction. It also rebuilds
     * skinParams from the current white level and strength.
     */
    private void selectFaceLift(String filePath) {
        setSourcePath(filePath);
        setState(STATE_FACELIFT);
        skinParams = "whiteLevel=" + whiteLevel + ";Strong=" + strong;
    }
    private void setFaceLiftParams(String faceLiftParams) {
        this.faceLiftParams = faceLiftParams;
    }
    private String getFaceLiftParams() {
        return this.faceLiftParams;
    }
    private void setSkinParams(String skinParams) {
        this.skinParams = skinParams;
    }
    private String buildSkinParams () {
        // Example: whiteLevel 0.1 and strong 0.3 give "whiteLevel=0.1;Strong=0.3".
        skinParams = "whiteLevel=" + whiteLevel + ";Strong=" + strong;
        return skinParams;
    }

    // for reset the skins;
    private void resetSkinParams () {
        // Sets both skin values to zero without changing the whiteLevel and strong fields.
        this.skinParams = "whiteLevel=0;" + "Strong=0";
    }
    private Bitmap processBitmap (Bitmap bitmap) {
        Bitmap bitmapOut = null;
        resetImages();
        // The given bitmap, rather than the source path, feeds both loads of slot 0 in
        // applySkinTexture.
        if (applySkinTexture(bitmap)) {
            getMakedImage2Buffer();
            PGColorBuffer pgColorBuffer = getMakedImage2Buffer();
            if (pgColorBuffer != null) {
                bitmapOut = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(),
                        pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(),
                        Bitmap.Config.ARGB_8888);
            }
        }
        return  bitmapOut;
    }
    /**
     * Same as selectFaceLift, but keeps the current source path.
     */
    private void enableFaceLift() {
        setState(STATE_FACELIFT);
        skinParams = "whiteLevel=" + whiteLevel + ";Strong=" + strong;
    }
    /**
     * Runs the pass from the source path and copies the made image into a new ARGB_8888 bitmap. It
     * returns null when the pass or the buffer fails.
     */
    private Bitmap getFaceLiftBitmap () {
        Bitmap bitmapOut = null;
        resetImages();
        if (applySkinTexture(null)) {
            PGColorBuffer pgColorBuffer = getMakedImage2Buffer();
            if (pgColorBuffer != null) {
                bitmapOut = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(),
                        pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(),
                        Bitmap.Config.ARGB_8888);
            }
        }
        return  bitmapOut;
    }
    private Bitmap getSkinBitmap () {
        Bitmap bitmapOut = null;
        resetImages();
        if (applySkinTexture(null)) {
            PGColorBuffer pgColorBuffer = getMakedImage2Buffer();
            if (pgColorBuffer != null) {
                bitmapOut = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(),
                        pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(),
                        Bitmap.Config.ARGB_8888);
            }
        }
        return  bitmapOut;
    }
    private boolean applySkin () {
        boolean isSuccess = true;
        isSuccess = applySkinTexture(null);
        return  isSuccess;
    }
    /**
     * Runs the pass on sourcePath and writes the made image to targetPath as PNG. It returns false
     * if either step fails.
     */
    private boolean saveAsPng (String sourcePath, String targetPath) {
        setSourcePath(sourcePath);
        boolean isSuccess = true;
        resetImages();
        if (applySkinTexture(null)) {
            isSuccess = getMakedImage2PngFile(targetPath, true);
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }
    /**
     * As saveAsPng, but writes a JPEG at quality 100.
     */
    private boolean saveAsJpeg (String sourcePath, String targetPath) {
        setSourcePath(sourcePath);
        boolean isSuccess = true;
        resetImages();
        if (applySkinTexture(null)) {
            isSuccess = getMakedImage2JpegFile(targetPath, 100);
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }
    private void setSourcePath (String path) {
        sourcePath = path;
    }
    @Override
    public final void resetImages() {
        super.resetImages();
        // Besides the base reset, slot 1, which holds the skin texture, is also cleared.
        clearImage(1);
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        // Always returns false; the portrait pass runs through applySkinTexture instead.
        boolean isSuccess = false;
        return isSuccess;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    private float getWhiteLevel() {
     return  whiteLevel;
    }
    private boolean setWhiteLevel(float value){
        boolean isSuccess=true;
        // Example: 0.33 / 0.05 = 6.6, which rounds to 7 steps, or about 0.35. A value that rounds
        // to the current level returns false and leaves the state unchanged.
        float behaviorValue = roundToStepValue(value);
        if (whiteLevel == behaviorValue) {
            isSuccess = false;
            return isSuccess;
        }
        whiteLevel = behaviorValue;
        // Only the changed key is sent, so STATE_SKIN updates one skin value without rebuilding
        // the texture. skinParams is not rebuilt here; it catches up on the next selectFaceLift,
        // enableFaceLift or buildSkinParams call.
        paramValue = "whiteLevel=" + behaviorValue;
        paramName = SKIN_PARAM_NAME;
        setState(STATE_SKIN);
        return  isSuccess;
    }
    private float getStrong() {
        return strong;
    }
    private boolean setStrong(float value){
        boolean isSuccess=true;
        // Same rounding and no-change check as setWhiteLevel; for example, 0.31 rounds to 6 steps,
        // about 0.3.
        float behaviorValue = roundToStepValue(value);
        if (strong == behaviorValue) {
            isSuccess = false;
            return isSuccess;
        }
        strong = behaviorValue;
        paramValue = "Strong=" + behaviorValue;
        paramName = SKIN_PARAM_NAME;
        setState(STATE_SKIN);
        return  isSuccess;
    }

    // Builds the skin texture into image slot 1, then reloads the source and applies the portrait effects.
    private boolean applySkinTexture(Bitmap bitmap) {
        // The texture effect is set first, so the first make yields the texture from slot 0.
        boolean isSuccess = setEffect(SKIN_TEXTURE_EFFECT);
        if (!isSuccess) {
            Log2.c(TAG, "skin Portrait_SkinTexture setEffect  is fail");
            return isSuccess;
        }
        if (bitmap != null) {
            isSuccess = setImageFromARGB(0, PGEditTools.getARGB(bitmap), bitmap.getWidth(), bitmap.getHeight());
            if (!isSuccess) {
                Log2.c(TAG, "setSkinTexture setImageFromARGB  is fail");
                return isSuccess;
            }
        } else if (!setImageFromPath(0, getSourcePath())) {
            Log2.c(TAG, "setSkinTexture setImageFromPath  is fail:" + getSourcePath());
            isSuccess = setSupportImageFromPNGPath(0, getSourcePath());
            if (!isSuccess) {
                Log2.c(TAG, "setSkinTexture setSupportImageFromPNGPath  is fail:" + getSourcePath());
                return isSuccess;
            }
        }
        // Adjusts slot 0 without rotation, crop or mirroring before the texture is made.
        isSuccess = adjustImage(0, false, 0, null, false, false, 400, true);
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture rotateMirror is fail");
            return isSuccess;
        }
        isSuccess = make();
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture make is fail");
            return isSuccess;
        }
        PGColorBuffer pgColorBuffer = getMakedImage2Buffer();
        if (pgColorBuffer == null) {
            isSuccess = false;
            return isSuccess;
        }
        Bitmap textureBitmap = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(),
                pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(),
                Bitmap.Config.ARGB_8888);
        // The texture goes into slot 1, and slot 0 is then cleared and reloaded as above without
        // adjustImage. The second make therefore sees the original in slot 0 and the texture in
        // slot 1.
        clearImage(1);
        isSuccess = setImageFromARGB(1, PGEditTools.getARGB(textureBitmap), textureBitmap.getWidth(), textureBitmap.getHeight());
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture 1 setImageFromARGB is fail");
            return isSuccess;
        }
        textureBitmap.recycle();
        clearImage(0);
        if (bitmap != null) {
            isSuccess = setImageFromARGB(0, PGEditTools.getARGB(bitmap), bitmap.getWidth(), bitmap.getHeight());
            if (!isSuccess) {
                Log2.c(TAG, "setSkinTexture setImageFromARGB  is fail");
                return isSuccess;
            }
        } else if (!setImageFromPath(0, getSourcePath())) {
            Log2.c(TAG, "setSkinTexture setImageFromPath  is fail:" + getSourcePath());
            isSuccess = setSupportImageFromPNGPath(0, getSourcePath());
            if (!isSuccess) {
                Log2.c(TAG, "setSkinTexture setSupportImageFromPNGPath  is fail:" + getSourcePath());
                return isSuccess;
            }
        }
        isSuccess = setEffect(getEffectName());
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture setEffect is fail");
            return isSuccess;
        }
        // Both parameter strings are sent as they stand. skinParams only reflects the setters
        // after it has been rebuilt.
        isSuccess = setEffectParams(FACELIFT_PARAM_NAME, faceLiftParams);
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture  PORTRAIT_FACELIFT setEffectParams is fail");
            return isSuccess;
        }
        isSuccess = setEffectParams(SKIN_PARAM_NAME, skinParams);
        if (!isSuccess) {
            Log2.c(TAG, "setSkinTexture PORTRAIT_SKIN setEffectParams is fail");
            return isSuccess;
        }
        isSuccess = make();
        if (!isSuccess) {
            Log2.c(TAG, "change make is fail");
        }
        return isSuccess;
    }

    @Override
    public final void rendererAction() {
        // Skin state: only the paramName and paramValue from the last setter are sent, then the
        // image is made and drawn at the output size.
        if(getState() == STATE_SKIN){
            boolean isSuccess = setEffectParams(paramName, paramValue);
            if (!isSuccess) {
                Log2.c(TAG, "face change setEffectParams is fail");
            }else{
                isSuccess = make();
                if (!isSuccess) {
                    Log2.c(TAG, "change make is fail");
                } else{
                    if (!getMakedImage2Screen(0, 0, 0, getOutputWidth(), getOutputHeight())) {
                        Log2.c(TAG, "getMakedImage2Screen failed");
                    }
                }
            }

        }else if(getState() == STATE_FACELIFT){
            // Face-lift state: a full reset and pass from sourcePath, drawing only if the pass
            // succeeds.
            resetImages();
            boolean isSuccess = applySkinTexture(null);
            if (isSuccess) {
                if (!getMakedImage2Screen(0, 0, 0, getOutputWidth(), getOutputHeight())) {
                    Log2.c(TAG, "getMakedImage2Screen failed");
                }
            }
        } else if (STATE_IDLE != getState()) {
                super.rendererAction();
        }
    }
    private static float roundToStepValue(float value) {
        // Rounds to the nearest multiple of STEP_SKIN. Example: 0.12 / 0.05 = 2.4, which rounds to
        // 2, giving about 0.1.
        return Math.round(value / STEP_SKIN) * STEP_SKIN;
    }
    private static float defaultLevel() {
        return 0f;
    }
    private static float roundToStep(float value) {
        // Same rounding with STEP_FACE, also 0.05.
        return Math.round(value / STEP_FACE) * STEP_FACE;
    }
    private static float roundToFineStep(float value) {
        // Same rounding with the 0.02 step. Example: 0.085 / 0.02 = 4.25, which rounds to 4,
        // giving about 0.08.
        return Math.round(value / STEP_FINE) * STEP_FINE;
    }
}
