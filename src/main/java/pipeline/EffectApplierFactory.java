/*
 * Chooses the applier for a single EftItemInfo or a List, with isSinglePreview deciding between
 * the preview and non-preview variants.
 */
package pipeline;

import java.util.List;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

/**
 * Effect applier factory
 */
public final class EffectApplierFactory {

    public static EffectApplier create(Object data, boolean isSinglePreview) {
        EffectApplier result = null;
        if (data instanceof EftItemInfo) {
            EftItemInfo eftItemInfo = (EftItemInfo) data;
            // Only packageKey "TiltShift_All" gets special handling; a null or any other key falls
            // through to SingleEffectApplier.
            if (eftItemInfo.packageKey != null && eftItemInfo.packageKey.equals("TiltShift_All")) {
                if (isSinglePreview) {
                    result = new TiltShiftAllApplier();
                } else {
                    result = new TiltShiftCircleApplier();
                }
            } else {
                result = new SingleEffectApplier();
            }
        } else if (data instanceof List) {
            if (isSinglePreview) {
                result = new BatchEffectApplier();
            } else {
                result = new ChainEffectApplier();
            }
        }
        // Stays null for anything that is neither an EftItemInfo nor a List, including null.
        return result;
    }
}
