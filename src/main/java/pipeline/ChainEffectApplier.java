/*
 * Applies a list of effect items one after another, each through its own applier from
 * EffectApplierFactory, feeding each successful result back in as input for the next item.
 */
package pipeline;

import java.util.List;

import render.pipeline.PipelineRenderMethod;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Chain processing modular steps
 */
public class ChainEffectApplier implements EffectApplier {

    @Override
    public boolean apply(PipelineRenderMethod renderMethod, Object data) {
        return apply(renderMethod, (List) data);
    }

    public boolean apply(PipelineRenderMethod renderMethod, List data) {
        boolean result = false;

        EffectApplierFactory effectApplierFactory = new EffectApplierFactory();
        for (int i = 0; i < data.size(); i++) {
            EftItemInfo eftItemInfo = (EftItemInfo) data.get(i);
            // Passing false selects the non-preview appliers, so TiltShift_All items get
            // TiltShiftCircleApplier.
            EffectApplier effectApplier = effectApplierFactory.create(eftItemInfo, false);
            Log2.i("", "Process effect:" + eftItemInfo.gpuCmd);
            // A failed item neither stops the loop nor hands off its result; the call returns true
            // if at least one item succeeded.
            if (effectApplier.apply(renderMethod, eftItemInfo)) {
                result = true;
                if (i < data.size() - 1) {
                    renderMethod.setResultImageToInput(0);
                }
            }
        }

        return result;
    }
}
