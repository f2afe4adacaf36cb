/*
 * Smoothing effect issuing the "Portrait_Smooth" command with a fixed frame parameter string and a
 * level. The make pass always sends level 0.15 and sets only gpuCmd, while the render pass sends
 * the level held in mLevel and sets both commands. The level is not saved, as buildParamJson
 * returns null and parseParamJson ignores its input.
 */
package us.renbenix.edit.sdk.core.effect;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

public class PGFastDenoisingEffect extends PGAbsEffect {

    /**
     * Starts equal to the fixed level of the make pass, so both passes match until setLevel
     * changes it.
     */
    private float mLevel = 0.15f;

    public PGFastDenoisingEffect() {
        mEffectKey = "C360_Fast_Denoising";
    }

    @Override
    public EftItemInfo buildMakeEft() {
        EftItemInfo eftItemInfo = new EftItemInfo();
        // preCmd is not assigned here, unlike in buildRenderEft, so it keeps whatever value
        // EftItemInfo starts with.
        eftItemInfo.gpuCmd = "Portrait_Smooth";

        EftParam parmsGuassFrame = new EftParam();
        parmsGuassFrame.key = "guassFrame";
        parmsGuassFrame.cmd = "Portrait_Smooth";
        // The same literal markup is used in both passes; changing it in only one makes them
        // differ.
        parmsGuassFrame.value = "<Type>3</Type><PyramidLevel>1</PyramidLevel><Amount>5</Amount><Threshold>15</Threshold><Iteration>1</Iteration>";
        eftItemInfo.params.put(parmsGuassFrame.key,parmsGuassFrame);

        EftParam levelParams = new EftParam();
        levelParams.key = "Level";
        levelParams.cmd = "Portrait_Smooth";
        // Always "0.15", whatever setLevel was given.
        levelParams.value = "0.15";
        eftItemInfo.params.put(levelParams.key,levelParams);

        return eftItemInfo;
    }

    @Override
    public EftItemInfo buildRenderEft() {
        EftItemInfo eftItemInfo = new EftItemInfo();
        eftItemInfo.preCmd = "Portrait_Smooth";
        eftItemInfo.gpuCmd = "Portrait_Smooth";

        EftParam parmsGuassFrame = new EftParam();
        parmsGuassFrame.key = "guassFrame";
        parmsGuassFrame.cmd = "Portrait_Smooth";
        parmsGuassFrame.value = "<Type>3</Type><PyramidLevel>1</PyramidLevel><Amount>5</Amount><Threshold>15</Threshold><Iteration>1</Iteration>";
        eftItemInfo.params.put(parmsGuassFrame.key,parmsGuassFrame);

        EftParam levelParams = new EftParam();
        levelParams.key = "Level";
        levelParams.cmd = "Portrait_Smooth";
        // Follows setLevel, so 0.3f is sent as "0.3".
        levelParams.value = String.valueOf(mLevel);
        eftItemInfo.params.put(levelParams.key,levelParams);

        return eftItemInfo;
    }

    @Override
    public String buildParamJson() {

        return null;
    }

    @Override
    public void parseParamJson(String jsonParam) {

    }

    public void setLevel(float level) {
        mLevel = level;
    }

    public float getLevel() {
        return mLevel;
    }

}
