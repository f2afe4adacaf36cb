/*
 * Renders a TiltShift_All item in two passes with fixed effect commands. The first pass blurs the
 * image using two parameters from the item. Its result is then moved back to input, the image
 * input is set again from the render method's input data and bundle, and the second pass applies
 * sharpening and a tilt-shift over it. Parameters are looked up by fixed keys in the item's params
 * map, so every one of them must be present.
 */
package pipeline;

import render.pipeline.PipelineRenderMethod;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.utils.Log2;

public final class TiltShiftCircleApplier implements EffectApplier {

    @Override
    public final boolean apply(PipelineRenderMethod renderMethod, Object data) {
        boolean result = false;

        EftItemInfo eftItemInfo = (EftItemInfo) data;

        // Runs before either pass with fixed arguments; a failure ends the call with false.
        if (!renderMethod.adjustImage(0, false, 0, null, false, false, 500, false)) {
            Log2.e("", "Adjust image failed!");
            return result;
        }

        if (!renderMethod.setEffect("Effect=TiltShiftCircle_BBlur")) {
            Log2.e("", "Set effect failed:TiltShiftCircle_BBlur");
            return result;
        }
        EftParam tiltShiftParam = eftItemInfo.params.get("TiltShiftCircle_BBlurtiltShiftCircleParam");
        if (!renderMethod.setEffectParams(tiltShiftParam.cmd, tiltShiftParam.key + "=" + tiltShiftParam.value)) {
            Log2.e("", "Set param failed:" + tiltShiftParam.cmd + ", param:" + tiltShiftParam.key);
            return result;
        }

        tiltShiftParam = eftItemInfo.params.get("TiltShiftCircle_BBlurStrong");
        if (!renderMethod.setEffectParams(tiltShiftParam.cmd, tiltShiftParam.key + "=" + tiltShiftParam.value)) {
            Log2.e("", "Set param failed:" + tiltShiftParam.cmd + ", param:" + tiltShiftParam.key);
            return result;
        }

        renderMethod.make();

        // Moves the first pass's result back to input before the second pass is configured.
        renderMethod.setResultImageToInput(1);
        if (!renderMethod.getImageInput().setImage(renderMethod, renderMethod.getInputData(), renderMethod.getInputBundle())) {
            Log2.e("", "Set input image failed!");
            return result;
        }

        if (!renderMethod.setEffect("Effect=FastSharpen_AutoFit|Effect=TiltShiftCircle_Single")) {
            Log2.e("", "Set effect failed:FastSharpen_AutoFit");
            return result;
        }

        tiltShiftParam = eftItemInfo.params.get("FastSharpen_AutoFitsharpness");
        // Only cmd is taken from the stored sharpness entry; the value sent is always the literal
        // "sharpness=0.5;".
        if (!renderMethod.setEffectParams(tiltShiftParam.cmd, "sharpness=0.5;")) {
            Log2.e("", "Set param failed:" + tiltShiftParam.cmd + ", param:" + tiltShiftParam.key);
            return result;
        }

        tiltShiftParam = eftItemInfo.params.get("TiltShiftCircle_SingletiltShiftCircleParam");
        if (!renderMethod.setEffectParams(tiltShiftParam.cmd, tiltShiftParam.key + "=" + tiltShiftParam.value)) {
            Log2.e("", "Set param failed:" + tiltShiftParam.cmd + ", param:" + tiltShiftParam.key);
            return result;
        }

        // result becomes true once every setter succeeded, whatever either make() call reports.
        renderMethod.make();
        result = true;
        return result;
    }
}
