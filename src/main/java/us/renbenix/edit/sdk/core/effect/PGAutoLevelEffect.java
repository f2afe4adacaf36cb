/*
 * Auto-level effect whose make and render passes both issue the same "Portrait_AutoLevel" command
 * with no extra parameters.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

public class PGAutoLevelEffect extends PGAbsEffect {

    public PGAutoLevelEffect() {
        mEffectKey = "C360_Auto_Level";
    }

    @Override
    public EftItemInfo buildMakeEft() {

        EftItemInfo eftItemInfo = new EftItemInfo();
        eftItemInfo.preCmd = "Portrait_AutoLevel";
        eftItemInfo.gpuCmd = "Portrait_AutoLevel";
        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildRenderEft() {

        EftItemInfo eftItemInfo = new EftItemInfo();
        eftItemInfo.preCmd = "Portrait_AutoLevel";
        eftItemInfo.gpuCmd = "Portrait_AutoLevel";
        return eftItemInfo;
    }

    /**
     * Returns null and parseParamJson ignores its input, so this effect has no saved settings.
     */
    @Override
    public String buildParamJson() {

        return null;
    }

    @Override
    public void parseParamJson(String jsonParam) {

    }

}
