/*
 * Applies a whole list of effect items in one render pass instead of one pass per item. The preCmd
 * of every item is joined into a single effect command, then each item's parameters and first
 * texture are pushed in list order, and make() renders once at the end. Any failing setter ends
 * the call with false before make() runs, while an unrecognised texture extension is only logged.
 * Shader-cache auto-clearing is switched off first, and the factory picks this class for lists
 * when a single preview is requested.
 */
package pipeline;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import render.pipeline.PipelineRenderMethod;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Batch effect applier
 * */
public final class BatchEffectApplier extends ChainEffectApplier {

    /**
     * Casts the argument to List, so callers must pass a List of EftItemInfo.
     */
    @Override
    public final boolean apply(PipelineRenderMethod renderMethod, Object data) {
        return apply(renderMethod, (List)data);
    }

    @Override
    public final boolean apply(PipelineRenderMethod renderMethod, List data) {
        boolean result = false;

        // This must succeed before anything else; on failure nothing is set and false is returned.
        if (!renderMethod.setAutoClearShaderCache(false)) {
            Log2.e("", "Set auto clear shader cache failed");
            return result;
        }

        // Joins each item's preCmd with "|Effect=", e.g. items with preCmd A and B give
        // "Effect=A|Effect=B"; an empty list gives just "Effect=".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Effect=");
        for (int i = 0; i < data.size(); i++) {
            EftItemInfo eftItemInfo = (EftItemInfo) data.get(i);
            stringBuilder.append(eftItemInfo.preCmd);
            if (i < data.size() - 1) {
                stringBuilder.append("|Effect=");
            }
        }
        String prepCmds = stringBuilder.toString();
        if (!renderMethod.setEffect(prepCmds)) {
            Log2.e("", "Set effect failed, gpu cmd:" + prepCmds);
            return result;
        }

        for (int i = 0; i < data.size(); i++) {
            EftItemInfo eftItemInfo = (EftItemInfo) data.get(i);
            // Parameters go out as key=value strings under each param's own cmd; the first
            // rejected one stops the whole batch.
            if (eftItemInfo.params != null && eftItemInfo.params.size() > 0) {
                Iterator<Map.Entry<String, EftParam>> iterator = eftItemInfo.params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, EftParam> entry = iterator.next();
                    EftParam eftParam = entry.getValue();
                    if (!renderMethod.setEffectParams(eftParam.cmd, eftParam.key + "=" + eftParam.value)) {
                        Log2.e("", "Set effect param failed, gpu cmd:" + eftParam.cmd + ", param:" + eftParam.key + ", val:" + eftParam.value);
                        return result;
                    }
                }
            }

            if (eftItemInfo.texture != null) {
                TextureInfo textureInfo = eftItemInfo.texture;
                if (textureInfo.items != null && textureInfo.items.size() > 0){
                    // Only the first texture item is used, and its lower-cased name decides the
                    // loader, so "Mask.PNG" goes to the PNG path.
                    TextureItem textureItem = textureInfo.items.get(0);
                    String name = textureItem.name.toLowerCase();
                    String filePath = textureItem.dirPath + File.separator + textureItem.name;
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
        }

        // There is one make() for the whole list, reached only when every setter above succeeded.
        result = renderMethod.make();
        if (!result) {
            Log2.e("", "Make failed, gpu cmd:" + prepCmds);
        }
        return result;
    }
}
