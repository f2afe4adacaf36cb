/*
 * Renders one EftItemInfo in a single pass: its gpuCmd becomes the effect, its parameters and
 * first texture are set, then make() produces the result. The steps run in that fixed order, and
 * any setter that fails ends the call with false before make() is reached. An unsupported texture
 * extension is logged and rendering still goes ahead.
 */
package pipeline;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import render.pipeline.PipelineRenderMethod;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Single effect apply steps
 * */
public class SingleEffectApplier implements EffectApplier {

    @Override
    public final boolean apply(PipelineRenderMethod renderMethod, Object data) {
        boolean result = false;
        // The cast requires an EftItemInfo.
        EftItemInfo eftItemInfo = (EftItemInfo)data;
        if (applyEffect(renderMethod, eftItemInfo)) {
            result = true;
        }
        return result;
    }

    private static boolean applyEffect(PipelineRenderMethod renderMethod, EftItemInfo eftItemInfo) {
        boolean result = false;
        // For gpuCmd "Blur" the command sent is "Effect=Blur".
        String prepCmds = "Effect=" + eftItemInfo.gpuCmd;
        if (!renderMethod.setEffect(prepCmds)) {
            Log2.e("", "Set effect failed, gpu cmd:" + eftItemInfo.gpuCmd);
            return result;
        }

        if (eftItemInfo.params != null && eftItemInfo.params.size() > 0) {
            Iterator<Map.Entry<String, EftParam>> iterator = eftItemInfo.params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, EftParam> entry = iterator.next();
                EftParam eftParam = entry.getValue();
                // Each parameter is sent under its own cmd as key=value, e.g. key radius with
                // value 0.3 gives "radius=0.3".
                if (!renderMethod.setEffectParams(eftParam.cmd, eftParam.key + "=" + eftParam.value)) {
                    Log2.e("", "Set effect param failed, gpu cmd:" + eftParam.cmd + ", param:" + eftParam.key + ", val:" + eftParam.value);
                    return result;
                }
            }
        }

        if (eftItemInfo.texture != null) {
            TextureInfo textureInfo = eftItemInfo.texture;
            if (textureInfo.items != null && textureInfo.items.size() > 0){
                // Only the first texture item is loaded, into the slot given by its index.
                TextureItem textureItem = textureInfo.items.get(0);
                String name = textureItem.name.toLowerCase();
                String filePath = textureItem.dirPath + File.separator + textureItem.name;
                // Matching is on the suffix of the lower-cased name, so "Mask.PNG" and "photo.JPG"
                // are both recognised.
                if (name.endsWith("png")) {
                    if (!renderMethod.setSupportImageFromPNGPath(textureItem.index, filePath)) {
                        Log2.e("", "Set png texture failed, gpu cmd:" + eftItemInfo.gpuCmd + ", texture:" + filePath);
                        return result;
                    }
                } else if (name.endsWith("jpg")) {
                    if (!renderMethod.setImageFromPath(textureItem.index, filePath)) {
                        Log2.e("", "Set jpg texture failed, gpu cmd:" + eftItemInfo.gpuCmd + ", texture:" + filePath);
                        return result;
                    }
                } else {
                    Log2.e("", "Unsupported texture format:" + filePath);
                }
            }
        }

        // The method's result is whatever make() reports.
        result = renderMethod.make();
        if (!result) {
            Log2.e("", "Make failed, gpu cmd:" + eftItemInfo.gpuCmd);
        }
        return result;
    }
}
