/*
 * Computes four elliptical regions from a detected face box and the area below it, stores them as
 * normalized centers and semi-axes, and serializes them into effect requests. Callers fill the
 * shared fields first, either through setParams or setMakeParams or through the individual
 * setters. These two methods turn a face box in pixels, the image size and a rotation into that
 * geometry. buildMakeEft and buildRenderEft then read the fields and emit them as strings, so they
 * must run after the geometry is set. The JSON pair carries no state at all.
 */
package us.renbenix.edit.sdk.core.effect;

import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

/**
 * Effect key, package key and command name are fixed strings. Only the sixteen ellipse fields and
 * mMaxBlur vary between instances, and all of them start at 0 until a setter or one of the two
 * geometry methods runs.
 */
public class PGTiltShiftSelfieEffect extends PGAbsEffect {

    /**
     * Scales the detected face height before anything else uses it, so a 100-pixel face is treated
     * as 120 pixels tall in every later step.
     */
    private static final float FACE_HEIGHT_MULTIPLE_FACTOR = 1.2f;
    /**
     * Body height is seven scaled face heights: a 100-pixel face gives 120 × 7 = 840 pixels.
     */
    private static final float BODY_HEIGHT_MULTIPLE_FACTOR = 7.0f;
    /**
     * The shoulder and body width factors are always applied together, so the lower ellipse spans
     * 3 × 1.5 = 4.5 face widths; an 80-pixel face gives 360.
     */
    private static final float SHOULDER_WIDTH_MULTIPLE_FACTOR = 3.0f;

    private static final float BODY_WIDTH_MULTIPLE_FACTOR = 1.5f;
    private static final float FACE_NECK_HEIGHT_MULTIPLE_FACTOR = 0.1f;

    /**
     * Used with two different units. First it is a fraction of the scaled face height in pixels,
     * to pad the face ellipse. Then it is a flat 0.1 added to each normalized semi-axis, to size
     * every blur ellipse around its no-blur partner.
     */
    private static final float BLUR_RANGE_MULTIPLE_FACTOR = 0.1f;

    /**
     * Four ellipses, each stored as a center and two semi-axes. After either geometry method, each
     * blur ellipse shares its no-blur partner's center and is 0.1 larger on both axes. The public
     * setters can break that pairing.
     */
    private float mTopBlurEllipseCenterX;
    private float mTopBlurEllipseCenterY;
    private float mTopBlurEllipseLongAxis;
    private float mTopBlurEllipseShortAxis;
    private float mTopNoBlurEllipseCenterX;
    private float mTopNoBlurEllipseCenterY;
    private float mTopNoBlurEllipseLongAxis;
    private float mTopNoBlurEllipseShortAxis;
    private float mBottomBlurEllipseCenterX;
    private float mBottomBlurEllipseCenterY;
    private float mBottomBlurEllipseLongAxis;
    private float mBottomBlurEllipseShortAxis;
    private float mBottomNoBlurEllipseCenterX;
    private float mBottomNoBlurEllipseCenterY;
    private float mBottomNoBlurEllipseLongAxis;
    private float mBottomNoBlurEllipseShortAxis;
    /**
     * Sent as the maxBlur parameter. Neither geometry method touches it, so it stays 0 unless
     * setMaxBlur is called.
     */
    private float mMaxBlur;

    /**
     * Only the effect key is set here. Building a request before any setter runs therefore yields
     * ellipses made entirely of zeros.
     */
    public PGTiltShiftSelfieEffect() {
        mEffectKey = "C360_TiltShift_Selfie";
    }

    /**
     * Builds the make-pass request: six params under one command, four of which serialize the
     * current ellipse fields. Params are stored by key, so reusing a key would replace the earlier
     * entry.
     */
    @Override
    public EftItemInfo buildMakeEft() {
        final EftItemInfo info = new EftItemInfo();
        info.packageKey = "TiltShift_Selfie";
        info.gpuCmd = "TiltShiftEllipse_SelfShots";

        EftParam param;

        param = new EftParam();
        param.key = "guassFrame";
        param.cmd = "TiltShiftEllipse_SelfShots";
        // Passed through as a fixed string. It matches the render version except that StandLength
        // is 350 here and 200 there.
        param.value = "<PyramidLevel>4</PyramidLevel><StandLength>350</StandLength><StandAmount>5</StandAmount>";
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse1Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        // Ellipse 1 is the top no-blur region, written as "centerX, centerY, longAxis, shortAxis"
        // in Java's float-to-string form, e.g. "0.3125, 0.41666666, 0.0515625, 0.055555556".
        param.value = mTopNoBlurEllipseCenterX + ", " + mTopNoBlurEllipseCenterY + ", " + mTopNoBlurEllipseLongAxis + ", " + mTopNoBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse2Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        // Numbering runs top pair first, no-blur before blur. The render request uses the same
        // order, so keys 1 to 4 must keep this mapping in both methods.
        param.value = mTopBlurEllipseCenterX + ", " + mTopBlurEllipseCenterY + ", " + mTopBlurEllipseLongAxis + ", " + mTopBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse3Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mBottomNoBlurEllipseCenterX + ", " + mBottomNoBlurEllipseCenterY + ", " + mBottomNoBlurEllipseLongAxis + ", " + mBottomNoBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse4Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mBottomBlurEllipseCenterX + ", " + mBottomBlurEllipseCenterY + ", " + mBottomBlurEllipseLongAxis + ", " + mBottomBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "maxBlur";
        param.cmd = "TiltShiftEllipse_SelfShots";
        // String.valueOf gives "0.0" when setMaxBlur was never called.
        param.value = String.valueOf(mMaxBlur);
        info.params.put(param.key, param);

        return info;
    }

    /**
     * Always returns an empty object, "{}", so none of the ellipse or blur state travels through
     * this channel.
     */
    @Override
    public String buildParamJson() {
        JSONObject paramObject = new JSONObject();
        return paramObject.toString();
    }

    /**
     * Sends the same six params from the same fields as buildMakeEft. It also sets preCmd to the
     * effect command and uses StandLength 200 in guassFrame.
     */
    @Override
    public EftItemInfo buildRenderEft() {
        final EftItemInfo info = new EftItemInfo();
        info.packageKey = "TiltShift_Selfie";
        info.preCmd = "TiltShiftEllipse_SelfShots";
        info.gpuCmd = "TiltShiftEllipse_SelfShots";

        EftParam param;

        param = new EftParam();
        param.key = "guassFrame";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = "<PyramidLevel>4</PyramidLevel><StandLength>200</StandLength><StandAmount>5</StandAmount>";
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse1Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mTopNoBlurEllipseCenterX + ", " + mTopNoBlurEllipseCenterY + ", " + mTopNoBlurEllipseLongAxis + ", " + mTopNoBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse2Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mTopBlurEllipseCenterX + ", " + mTopBlurEllipseCenterY + ", " + mTopBlurEllipseLongAxis + ", " + mTopBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse3Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mBottomNoBlurEllipseCenterX + ", " + mBottomNoBlurEllipseCenterY + ", " + mBottomNoBlurEllipseLongAxis + ", " + mBottomNoBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "tiltShiftEllipse4Param";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = mBottomBlurEllipseCenterX + ", " + mBottomBlurEllipseCenterY + ", " + mBottomBlurEllipseLongAxis + ", " + mBottomBlurEllipseShortAxis;
        info.params.put(param.key, param);

        param = new EftParam();
        param.key = "maxBlur";
        param.cmd = "TiltShiftEllipse_SelfShots";
        param.value = String.valueOf(mMaxBlur);
        info.params.put(param.key, param);

        return info;
    }

    /**
     * Plain accessors that return whatever was last stored, with no recomputation.
     */
    public float getBottomBlurEllipseCenterX() {
        return mBottomBlurEllipseCenterX;
    }

    public float getBottomBlurEllipseCenterY() {
        return mBottomBlurEllipseCenterY;
    }

    public float getBottomBlurEllipseLongAxis() {
        return mBottomBlurEllipseLongAxis;
    }

    public float getBottomBlurEllipseShortAxis() {
        return mBottomBlurEllipseShortAxis;
    }

    public float getBottomNoBlurEllipseCenterX() {
        return mBottomNoBlurEllipseCenterX;
    }

    public float getBottomNoBlurEllipseCenterY() {
        return mBottomNoBlurEllipseCenterY;
    }

    public float getBottomNoBlurEllipseLongAxis() {
        return mBottomNoBlurEllipseLongAxis;
    }

    public float getBottomNoBlurEllipseShortAxis() {
        return mBottomNoBlurEllipseShortAxis;
    }

    public float getMaxBlur() {
        return mMaxBlur;
    }

    public float getTopBlurEllipseCenterX() {
        return mTopBlurEllipseCenterX;
    }

    public float getTopBlurEllipseCenterY() {
        return mTopBlurEllipseCenterY;
    }

    public float getTopBlurEllipseLongAxis() {
        return mTopBlurEllipseLongAxis;
    }

    public float getTopBlurEllipseShortAxis() {
        return mTopBlurEllipseShortAxis;
    }

    public float getTopNoBlurEllipseCenterX() {
        return mTopNoBlurEllipseCenterX;
    }

    public float getTopNoBlurEllipseCenterY() {
        return mTopNoBlurEllipseCenterY;
    }

    public float getTopNoBlurEllipseLongAxis() {
        return mTopNoBlurEllipseLongAxis;
    }

    public float getTopNoBlurEllipseShortAxis() {
        return mTopNoBlurEllipseShortAxis;
    }

    /**
     * Parses the input only to validate it. The parsed object is dropped and no field changes.
     * Malformed JSON prints a stack trace instead of propagating the exception.
     */
    @Override
    public void parseParamJson(String result) {
        try {
            JSONObject paramObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw field writes with no range check. Calling these after a geometry method overrides single
     * values without keeping the blur ellipse aligned with its no-blur partner.
     */
    public void setBottomBlurEllipseCenterX(float bottomBlurEllipseCenterX) {
        this.mBottomBlurEllipseCenterX = bottomBlurEllipseCenterX;
    }

    public void setBottomBlurEllipseCenterY(float bottomBlurEllipseCenterY) {
        this.mBottomBlurEllipseCenterY = bottomBlurEllipseCenterY;
    }

    public void setBottomBlurEllipseLongAxis(float bottomBlurEllipseLongAxis) {
        this.mBottomBlurEllipseLongAxis = bottomBlurEllipseLongAxis;
    }

    public void setBottomBlurEllipseShortAxis(float bottomBlurEllipseShortAxis) {
        this.mBottomBlurEllipseShortAxis = bottomBlurEllipseShortAxis;
    }

    public void setBottomNoBlurEllipseCenterX(float bottomNoBlurEllipseCenterX) {
        this.mBottomNoBlurEllipseCenterX = bottomNoBlurEllipseCenterX;
    }

    public void setBottomNoBlurEllipseCenterY(float bottomNoBlurEllipseCenterY) {
        this.mBottomNoBlurEllipseCenterY = bottomNoBlurEllipseCenterY;
    }

    public void setBottomNoBlurEllipseLongAxis(float bottomNoBlurEllipseLongAxis) {
        this.mBottomNoBlurEllipseLongAxis = bottomNoBlurEllipseLongAxis;
    }

    public void setBottomNoBlurEllipseShortAxis(float bottomNoBlurEllipseShortAxis) {
        this.mBottomNoBlurEllipseShortAxis = bottomNoBlurEllipseShortAxis;
    }

    /**
     * Derives the four ellipses for the make pass from a face box in pixels. x-derived values are
     * divided by imageHeight and y-derived values by imageWidth, and isFrontFacing is not read.
     * Worked example used below: a face 80 wide and 100 tall at (400, 300) in a 720×1280 image.
     */
    public void setMakeParams(int faceWidth, int faceHeight, float faceCenterX, float faceCenterY, int imageWidth, int imageHeight, int previewRotation, boolean isFrontFacing) {
        // Reassigns the parameter, so blurRange, bodyHeight and every offset below see the scaled
        // height. Math.round keeps it an int.
        faceHeight = Math.round(faceHeight * FACE_HEIGHT_MULTIPLE_FACTOR);
        // Pixel padding added to the face height for the top ellipse: round(120 × 0.1) = 12.
        int blurRange = Math.round(faceHeight * BLUR_RANGE_MULTIPLE_FACTOR);
        float bodyHeight = faceHeight * BODY_HEIGHT_MULTIPLE_FACTOR;
        float bodyWidth = faceWidth * SHOULDER_WIDTH_MULTIPLE_FACTOR * BODY_WIDTH_MULTIPLE_FACTOR;

        // These zero defaults are written out as-is for any value the matching switch case does
        // not assign.
        float centerXPer = 0;
        float centerYPer = 0;
        float bottomCenterXPer = 0;
        float bottomCenterYPer = 0;

        float topNoBlurEllipseCenterX = 0;
        float topNoBlurEllipseCenterY = 0;
        float topNoBlurEllipseLongAxis = 0;
        float topNoBlurEllipseShortAxis = 0;

        float bottomNoBlurEllipseCenterX = 0;
        float bottomNoBlurEllipseCenterY = 0;
        float bottomNoBlurEllipseLongAxis = 0;
        float bottomNoBlurEllipseShortAxis = 0;

        // Face center as a fraction of the image, x over height and y over width: 400 / 1280 =
        // 0.3125 and 300 / 720 = 0.41666666.
        centerXPer = faceCenterX / imageHeight;
        centerYPer = faceCenterY / imageWidth;

        // Only 0, 90, 180 and 270 produce the full geometry. Any other value leaves every axis and
        // the whole bottom ellipse at 0.
        switch (previewRotation) {
            case 0:
                bottomCenterXPer = centerXPer;
                // The body center sits half a face plus half a body past the face center: (300 +
                // 60 + 420) / 720 ≈ 1.083, outside 0..1, and nothing clamps it. faceHeight / 2 is
                // integer division, so an odd height loses half a pixel.
                bottomCenterYPer = (faceCenterY + faceHeight / 2 + bodyHeight / 2) / imageWidth;

                topNoBlurEllipseCenterX = bottomCenterXPer;
                topNoBlurEllipseCenterY = centerYPer;
                // Semi-axis of the padded face: (120 + 12) / 2 / 1280 = 0.0515625. The 2f divisor
                // forces float division.
                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageHeight;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageWidth;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageHeight;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageWidth;
                break;
            // For 90, x is the face center mirrored across the width and y is faceCenterX /
            // imageHeight, so the top center swaps coordinates relative to rotation 0.
            case 90:
                bottomCenterXPer = (imageWidth - faceCenterY) / imageWidth;
                bottomCenterYPer = centerXPer;

                topNoBlurEllipseCenterX = bottomCenterXPer;
                topNoBlurEllipseCenterY = bottomCenterYPer;
                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageWidth;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                // Unlike the other cases, the bottom center Y is not bottomCenterYPer. It is
                // offset from faceCenterX by half a face plus half a body.
                bottomNoBlurEllipseCenterY = (faceCenterX + faceHeight / 2 + bodyHeight / 2) / imageHeight;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageHeight;
                break;
            case 180:
                bottomCenterXPer = centerXPer;
                // For 180 the body offset is subtracted, which places the bottom ellipse on the
                // opposite side of the face from rotation 0.
                bottomCenterYPer = (faceCenterY - faceHeight / 2 - bodyHeight / 2) / imageWidth;

                topNoBlurEllipseCenterX = bottomCenterXPer;
                topNoBlurEllipseCenterY = centerYPer;
                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageHeight;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageWidth;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageHeight;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageWidth;
                break;
            case 270:
                // For 270, x is faceCenterY / imageWidth and y is the flipped faceCenterX, with
                // the body offset added after flipping.
                bottomCenterXPer = centerYPer;
                bottomCenterYPer = (imageHeight - faceCenterX + faceHeight / 2 + bodyHeight / 2) / imageHeight;

                topNoBlurEllipseCenterX = bottomCenterXPer;
                topNoBlurEllipseCenterY = (imageHeight - faceCenterX) / imageHeight;
                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageWidth;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageHeight;
                break;
            // Sets only the top center. Its axes stay 0, so the written blur ellipse is 0.1 by 0.1
            // around that point, and the bottom pair is centered at (0, 0).
            default:
                topNoBlurEllipseCenterX = centerXPer;
                topNoBlurEllipseCenterY = centerYPer;
                break;
        }

        // Each blur ellipse copies its partner's center and adds a flat 0.1 to each normalized
        // axis: 0.0515625 becomes 0.1515625.
        setTopNoBlurEllipseCenterX(topNoBlurEllipseCenterX);
        setTopNoBlurEllipseCenterY(topNoBlurEllipseCenterY);
        setTopNoBlurEllipseShortAxis(topNoBlurEllipseShortAxis);
        setTopNoBlurEllipseLongAxis(topNoBlurEllipseLongAxis);
        setTopBlurEllipseCenterX(topNoBlurEllipseCenterX);
        setTopBlurEllipseCenterY(topNoBlurEllipseCenterY);
        setTopBlurEllipseShortAxis(topNoBlurEllipseShortAxis + BLUR_RANGE_MULTIPLE_FACTOR);
        setTopBlurEllipseLongAxis(topNoBlurEllipseLongAxis + BLUR_RANGE_MULTIPLE_FACTOR);

        setBottomNoBlurEllipseCenterX(bottomNoBlurEllipseCenterX);
        setBottomNoBlurEllipseCenterY(bottomNoBlurEllipseCenterY);
        setBottomNoBlurEllipseShortAxis(bottomNoBlurEllipseShortAxis);
        setBottomNoBlurEllipseLongAxis(bottomNoBlurEllipseLongAxis);
        setBottomBlurEllipseCenterX(bottomNoBlurEllipseCenterX);
        setBottomBlurEllipseCenterY(bottomNoBlurEllipseCenterY);
        setBottomBlurEllipseShortAxis(bottomNoBlurEllipseShortAxis + BLUR_RANGE_MULTIPLE_FACTOR);
        setBottomBlurEllipseLongAxis(bottomNoBlurEllipseLongAxis + BLUR_RANGE_MULTIPLE_FACTOR);
    }

    public void setMaxBlur(float maxBlur) {
        this.mMaxBlur = maxBlur;
    }

    /**
     * The same derivation with different conventions. x comes from faceCenterY / imageWidth and y
     * from the flipped faceCenterX, and isFrontFacing mirrors x. There is no default case: an
     * unlisted rotation keeps the top center but leaves all axes and the bottom ellipse at 0.
     */
    public void setParams(int faceWidth, int faceHeight, float faceCenterX, float faceCenterY, int imageWidth, int imageHeight, int previewRotation, boolean isFrontFacing) {
        faceHeight = Math.round(faceHeight * FACE_HEIGHT_MULTIPLE_FACTOR);
        int blurRange = Math.round(faceHeight * BLUR_RANGE_MULTIPLE_FACTOR);
        float bodyHeight = faceHeight * BODY_HEIGHT_MULTIPLE_FACTOR;
        float bodyWidth = faceWidth * SHOULDER_WIDTH_MULTIPLE_FACTOR * BODY_WIDTH_MULTIPLE_FACTOR;

        float centerXPer = 0;
        float centerYPer = 0;
        float bottomCenterXPer = 0;
        float bottomCenterYPer = 0;

        float topNoBlurEllipseCenterX = 0;
        float topNoBlurEllipseCenterY = 0;
        float topNoBlurEllipseLongAxis = 0;
        float topNoBlurEllipseShortAxis = 0;

        float bottomNoBlurEllipseCenterX = 0;
        float bottomNoBlurEllipseCenterY = 0;
        float bottomNoBlurEllipseLongAxis = 0;
        float bottomNoBlurEllipseShortAxis = 0;

        // Example: faceCenterY 300 and faceCenterX 400 in a 720×1280 image give x = 300 / 720 =
        // 0.41666666 and y = (1280 − 400) / 1280 = 0.6875.
        centerXPer = faceCenterY / imageWidth;
        centerYPer = (imageHeight - faceCenterX) / imageHeight;
        // Mirroring rewrites faceCenterY itself, so the body offsets in cases 0 and 180 start from
        // the mirrored value: 300 becomes 420, and x becomes 0.5833333. Cases 90 and 270 place the
        // body from faceCenterX, which is unchanged.
        if (isFrontFacing) {
            // Mirror the face center for front-facing input
            faceCenterY = imageWidth - faceCenterY;
            centerXPer = faceCenterY / imageWidth;
        }

        // The top center is fixed before the switch, so every rotation, including unlisted ones,
        // writes it.
        topNoBlurEllipseCenterX = centerXPer;
        topNoBlurEllipseCenterY = centerYPer;

        switch (previewRotation) {
            case 0:
                // The front-facing branch subtracts the body offset because x was mirrored. In the
                // example, front gives (420 − 60 − 420) / 720 ≈ −0.083, while rear gives (300 + 60
                // + 420) / 720 ≈ 1.083.
                if (isFrontFacing) {
                    bottomCenterXPer = (faceCenterY - faceHeight / 2 - bodyHeight / 2) / imageWidth;
                } else {
                    bottomCenterXPer = (faceCenterY + faceHeight / 2 + bodyHeight / 2) / imageWidth;
                }
                bottomCenterYPer = centerYPer;

                // For 0 and 180, the face width goes on the long axis and the padded face height
                // on the short axis. This is the reverse of 90 and 270.
                topNoBlurEllipseLongAxis = faceWidth / 2f / imageWidth;
                topNoBlurEllipseShortAxis = (faceHeight + blurRange) / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyWidth / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyHeight / 2f / imageHeight;
                break;
            case 90:
                bottomCenterXPer = centerXPer;
                // For 90 the offset is subtracted from the flipped face center, so the body lies
                // toward smaller y: (1280 − 400 − 60 − 420) / 1280 = 0.3125.
                bottomCenterYPer = (imageHeight - faceCenterX - faceHeight / 2 - bodyHeight / 2) / imageHeight;

                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageWidth;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageHeight;
                break;
            case 180:
                // Both camera directions use the opposite sign from case 0.
                if (isFrontFacing) {
                    bottomCenterXPer = (faceCenterY + faceHeight / 2 + bodyHeight / 2) / imageWidth;
                } else {
                    bottomCenterXPer = (faceCenterY - faceHeight / 2 - bodyHeight / 2) / imageWidth;
                }
                bottomCenterYPer = centerYPer;

                topNoBlurEllipseLongAxis = faceWidth / 2f / imageWidth;
                topNoBlurEllipseShortAxis = (faceHeight + blurRange) / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyWidth / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyHeight / 2f / imageHeight;
                break;
            case 270:
                bottomCenterXPer = centerXPer;
                // For 270 the offset is added to the flipped center, so the body lies toward
                // larger y: (60 + 880 + 420) / 1280 = 1.0625.
                bottomCenterYPer = (faceHeight / 2 + (imageHeight - faceCenterX) + bodyHeight / 2) / imageHeight;

                topNoBlurEllipseLongAxis = (faceHeight + blurRange) / 2f / imageWidth;
                topNoBlurEllipseShortAxis = faceWidth / 2f / imageHeight;

                bottomNoBlurEllipseCenterX = bottomCenterXPer;
                bottomNoBlurEllipseCenterY = bottomCenterYPer;
                bottomNoBlurEllipseLongAxis = bodyHeight / 2f / imageWidth;
                bottomNoBlurEllipseShortAxis = bodyWidth / 2f / imageHeight;
                break;
        }

        // Same pairing rule as setMakeParams. Each blur ellipse copies the center and grows both
        // axes by 0.1.
        setTopNoBlurEllipseCenterX(topNoBlurEllipseCenterX);
        setTopNoBlurEllipseCenterY(topNoBlurEllipseCenterY);
        setTopNoBlurEllipseShortAxis(topNoBlurEllipseShortAxis);
        setTopNoBlurEllipseLongAxis(topNoBlurEllipseLongAxis);
        setTopBlurEllipseCenterX(topNoBlurEllipseCenterX);
        setTopBlurEllipseCenterY(topNoBlurEllipseCenterY);
        setTopBlurEllipseShortAxis(topNoBlurEllipseShortAxis + BLUR_RANGE_MULTIPLE_FACTOR);
        setTopBlurEllipseLongAxis(topNoBlurEllipseLongAxis + BLUR_RANGE_MULTIPLE_FACTOR);

        setBottomNoBlurEllipseCenterX(bottomNoBlurEllipseCenterX);
        setBottomNoBlurEllipseCenterY(bottomNoBlurEllipseCenterY);
        setBottomNoBlurEllipseShortAxis(bottomNoBlurEllipseShortAxis);
        setBottomNoBlurEllipseLongAxis(bottomNoBlurEllipseLongAxis);
        setBottomBlurEllipseCenterX(bottomNoBlurEllipseCenterX);
        setBottomBlurEllipseCenterY(bottomNoBlurEllipseCenterY);
        setBottomBlurEllipseShortAxis(bottomNoBlurEllipseShortAxis + BLUR_RANGE_MULTIPLE_FACTOR);
        setBottomBlurEllipseLongAxis(bottomNoBlurEllipseLongAxis + BLUR_RANGE_MULTIPLE_FACTOR);
    }

    public void setTopBlurEllipseCenterX(float topBlurEllipseCenterX) {
        this.mTopBlurEllipseCenterX = topBlurEllipseCenterX;
    }

    public void setTopBlurEllipseCenterY(float topBlurEllipseCenterY) {
        this.mTopBlurEllipseCenterY = topBlurEllipseCenterY;
    }

    public void setTopBlurEllipseLongAxis(float topBlurEllipseLongAxis) {
        this.mTopBlurEllipseLongAxis = topBlurEllipseLongAxis;
    }

    public void setTopBlurEllipseShortAxis(float topBlurEllipseShortAxis) {
        this.mTopBlurEllipseShortAxis = topBlurEllipseShortAxis;
    }

    public void setTopNoBlurEllipseCenterX(float topNoBlurEllipseCenterX) {
        this.mTopNoBlurEllipseCenterX = topNoBlurEllipseCenterX;
    }

    public void setTopNoBlurEllipseCenterY(float topNoBlurEllipseCenterY) {
        this.mTopNoBlurEllipseCenterY = topNoBlurEllipseCenterY;
    }

    public void setTopNoBlurEllipseLongAxis(float topNoBlurEllipseLongAxis) {
        this.mTopNoBlurEllipseLongAxis = topNoBlurEllipseLongAxis;
    }

    public void setTopNoBlurEllipseShortAxis(float topNoBlurEllipseShortAxis) {
        this.mTopNoBlurEllipseShortAxis = topNoBlurEllipseShortAxis;
    }

}
