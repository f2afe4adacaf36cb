/*
 * Defines each editing action as a constant carrying a name, an icon string, a label string, a
 * parameter-range string and a recipe string, all read back through getters. EffectCategory builds
 * its item lists from some of these constants; hue, skin, the HSL colours, the portrait and tint
 * items are not referenced there. Range and recipe are packed strings whose parts are split by
 * commas, semicolons, '|' or '&', and several constants share one recipe base, differing only in
 * the parameter they name. Null in a slot means that constant has no value for it.
 */
package photo.effect;

/**
 * 特效，调整功能枚举
 */
public enum EffectItem {
    /**
     * The recipe has three comma sections. The first is an effect chain whose steps are joined by
     * '|', each an effect name followed by ';'-separated defaults. The second holds the names
     * Shadow, Highlight and Level, and the third holds HDR_Light_L, HDR_Light_L and
     * Enhance_AutoLevel. These pair by position, matching where each name is set to 0 in the
     * chain.
     */
    enhance("enhance", "pg_sdk_edit_lightzone_enhance", "pg_sdk_edit_lightzone_enhance", "-1,1,0,0.01,1",
            "Enhance_AutoLevel;"
                    + "Level=0|"
                    + "Effect=RGB2HSV|"
                    + "Effect=HDR_Light_L;"
                    + "Shadow=0;"
                    + "Highlight=0|"
                    + "Effect=HSV2RGB,"
                    + "Shadow;"
                    + "Highlight;"
                    + "Level,"
                    + "HDR_Light_L;"
                    + "HDR_Light_L;"
                    + "Enhance_AutoLevel"),

    /**
     * Same three-section layout in its smallest form: one effect with one default, the single name
     * sharpness, then FastSharpen_AutoFit, which sets it.
     */
    sharpen("sharpen", "pg_sdk_edit_lightzone_sharpen", "pg_sdk_edit_lightzone_sharpen", "0,1,0,0.01,2",
            "FastSharpen_AutoFit;sharpness=0,sharpness,FastSharpen_AutoFit"),

    /**
     * temperature, exposure, contrast, saturation, hue and vibrance share this identical
     * LightZ_Base default list and differ only in the middle section naming the parameter they
     * drive. Changing the defaults means editing all six constants alike.
     */
    temperature("temperature", "pg_sdk_edit_lightzone_temperature", "pg_sdk_edit_lightzone_temperature", "-100,100,0,1,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Temperature,LightZ_Base"),

    exposure("exposure", "pg_sdk_edit_lightzone_exposure", "pg_sdk_edit_lightzone_exposure", "-5,5,0,0.05,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Exposure,LightZ_Base"),

    contrast("contrast", "pg_sdk_edit_lightzone_contrast", "pg_sdk_edit_lightzone_contrast", "-100,100,0,1,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Contrast,LightZ_Base"),

    saturation("saturation", "pg_sdk_edit_lightzone_saturation", "pg_sdk_edit_lightzone_saturation", "-100,100,0,1,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Saturation,LightZ_Base"),

    /**
     * highlight and shadow share one two-parameter LightZ_HSL base, and each names one of those
     * parameters in its middle section.
     */
    highlight("highlight", "pg_sdk_edit_lightzone_highlight", "pg_sdk_edit_lightzone_highlight", "-100,100,0,1,4",
            "LightZ_HSL;Highlight=0;Shadow=0,Highlight,LightZ_HSL"),

    shadow("shadow", "pg_sdk_edit_lightzone_shadow", "pg_sdk_edit_lightzone_shadow", "-100,100,0,1,4",
            "LightZ_HSL;Highlight=0;Shadow=0,Shadow,LightZ_HSL"),

    /**
     * vignetteStrong and centerStrong share one LightZ_Vignette base; vignetteRange stays at 0.9
     * in both and neither names it as its driven parameter.
     */
    vignetteStrong("vignetteStrong", "pg_sdk_edit_lightzone_vignette_strong", "pg_sdk_edit_lightzone_vignette_strong", "0,1,0,0.01,5",
            "LightZ_Vignette;vignetteRange=0.9;vignetteStrong=0;centerStrong=0,vignetteStrong,LightZ_Vignette"),

    hue("hue", "pg_sdk_edit_lightzone_hue", "pg_sdk_edit_lightzone_hue", "-100,100,0,1,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Hue,LightZ_Base"),

    vibrance("vibrance", "pg_sdk_edit_lightzone_vibrance", "pg_sdk_edit_lightzone_vibrance", "-100,100,0,1,3",
            "LightZ_Base;Temperature=0;Hue=0;Exposure=0;Contrast=0;Vibrance=0;Saturation=0,Vibrance,LightZ_Base"),

    centerStrong("centerStrong", "pg_sdk_edit_lightzone_center_strong", "pg_sdk_edit_lightzone_center_strong", "0,1,0,0.01,5",
            "LightZ_Vignette;vignetteRange=0.9;vignetteStrong=0;centerStrong=0,centerStrong,LightZ_Vignette"),

    /**
     * The tagged value <A>127=150</A> contains no comma, so splitting on commas still yields three
     * sections, with Strong as the driven parameter.
     */
    skin("skin", "pg_sdk_edit_lightzone_skin", "pg_sdk_edit_lightzone_skin", "0,1,0,0.01,0",
            "Portrait_Skin_Full;Curve0=<A>127=150</A>;Strong=0;whiteLevel=0,Strong,Portrait_Skin_Full"),

    /**
     * Each HSL colour passes a '#'-prefixed hex string in the icon slot. It uses '&' instead of
     * ',' to separate both its three range groups and its recipe sections, because every Hue_
     * value and range group already contains commas. The eight colours share one default list and
     * differ only in the Hue_ name between the separators.
     */
    red("red", "#d24444", "pg_sdk_edit_hsl_red", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Red&LightZ_HSL"),

    orange("orange", "#e87a43", "pg_sdk_edit_hsl_orange", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Orange&LightZ_HSL"),

    yellow("yellow", "#cec04e", "pg_sdk_edit_hsl_yellow", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Yellow&LightZ_HSL"),

    green("green", "#4ea552", "pg_sdk_edit_hsl_green", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Green&LightZ_HSL"),

    cyan("cyan", "#4fb6ab", "pg_sdk_edit_hsl_cyan", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Cyan&LightZ_HSL"),

    blue("blue", "#4585c4", "pg_sdk_edit_hsl_blue", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Blue&LightZ_HSL"),

    purple("purple", "#8b5db6", "pg_sdk_edit_hsl_purple", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Purple&LightZ_HSL"),

    magenta("magenta", "#bf58ab", "pg_sdk_edit_hsl_magenta", "-100,100,0,1&-100,100,0,1&-100,100,0,1",
            "LightZ_HSL;"
                    + "Hue_Red=0,0,0;"
                    + "Hue_Orange=0,0,0;"
                    + "Hue_Yellow=0,0,0;"
                    + "Hue_Green=0,0,0;"
                    + "Hue_Cyan=0,0,0;"
                    + "Hue_Blue=0,0,0;"
                    + "Hue_Purple=0,0,0;"
                    + "Hue_Magenta=0,0,0&"
                    + "Hue_Magenta&LightZ_HSL"),

    /**
     * Crop items use the recipe Normal. Where the range slot is set, it holds two resource names
     * joined by a comma, the first ending in _selected; cropFree and crop11 leave it null.
     */
    cropFree("cropFree", "pg_sdk_edit_crop_crop_free", "pg_sdk_edit_crop_cropFree", null, "Normal"),
    crop11("crop11", "pg_sdk_edit_crop_crop11", "pg_sdk_edit_crop_crop11", null, "Normal"),
    crop23("crop23", "pg_sdk_edit_crop_crop23", "pg_sdk_edit_crop_crop23", "pg_sdk_edit_crop_crop32_selected,pg_sdk_edit_crop_crop32", "Normal"),
    crop34("crop34", "pg_sdk_edit_crop_crop34", "pg_sdk_edit_crop_crop34", "pg_sdk_edit_crop_crop43_selected,pg_sdk_edit_crop_crop43", "Normal"),
    crop916("crop916", "pg_sdk_edit_crop_crop916", "pg_sdk_edit_crop_crop916", "pg_sdk_edit_crop_crop169_selected,pg_sdk_edit_crop_crop169", "Normal"),
    crop618("crop618", "pg_sdk_edit_crop_crop618", "pg_sdk_edit_crop_crop618_vertical", "pg_sdk_edit_crop_crop618_horizontal_selected,pg_sdk_edit_crop_crop618_horizontal", "Normal"),

    /**
     * Rotations carry only a name, an icon and the Normal recipe; label and range are null.
     */
    rotateLeft("rotateLeft", "pg_sdk_edit_rotate_left", null, null, "Normal"),
    rotateRight("rotateRight", "pg_sdk_edit_rotate_right", null, null, "Normal"),
    rotateY("rotateY", "pg_sdk_edit_rotate_y", null, null, "Normal"),
    rotateX("rotateX", "pg_sdk_edit_rotate_x", null, null, "Normal"),

    /**
     * Unlike skin, this recipe starts with Effect= and has no comma sections, so it names no
     * driven parameter.
     */
    portraitSkin("portraitSkin", "pg_sdk_edit_face_portrait_skin", "pg_sdk_edit_face_portrait_skin", null,
            "Effect=Portrait_Skin;Curve0=<A>127=160</A>;whiteLevel=0.2;skinColor=0;Strong=0.5;Contrast=0.3"),

    portraitFaceLift("portraitFaceLift", "pg_sdk_edit_face_portrait_face_lift", "pg_sdk_edit_face_portrait_face_lift", null,
            "Normal"),

    portraitArt("portraitArt", "pg_sdk_edit_face_portrait_art", "pg_sdk_edit_face_portrait_art", null, "Normal"),

    /**
     * Label, range and recipe are all null, so getRecipe returns null for this tiltshift choice.
     */
    none("none", "pg_sdk_edit_tiltshift_none", null, null, null),

    /**
     * Splitting on '&' gives five parts: the mask effect with defaults, its name, the blur effect
     * with the same defaults, its name, and finally tiltShiftCircleParam. The range repeats the
     * same four numbers, so all three copies change together.
     */
    round("round", "pg_sdk_edit_tiltshift_round", null, "0.5,0.5,0.025,0.225",
            "TiltShiftCircle_Mask;tiltShiftCircleParam=0.5,0.5,0.025,0.225&TiltShiftCircle_Mask&"
                    + "TiltShiftCircle_BBlur;tiltShiftCircleParam=0.5,0.5,0.025,0.225&TiltShiftCircle_BBlur&tiltShiftCircleParam"),

    /**
     * Same five-part layout as round, but the last part names two parameters joined by ';'. The
     * ten-number range does not simply repeat the recipe defaults.
     */
    line("line", "pg_sdk_edit_tiltshift_line", null, "300,800,550,0.5,0.5,0,1,0.125,90.8,0.1",
            "TiltShiftLine_Mask;tiltShiftLineParam1=0.5,0.5;tiltShiftLineParam2=0.0,0.001,0.3&TiltShiftLine_Mask&"
                    + "TiltShiftLine_BBlur;tiltShiftLineParam1=0.5,0.5;tiltShiftLineParam2=0.0,0.001,0.3&TiltShiftLine_BBlur&tiltShiftLineParam1;tiltShiftLineParam2"),

    /**
     * Every field except name is null; effectClass lists it as its only item.
     */
    effectChild("effectChild", null, null, null, null),

    /**
     * The three tint items share one identical recipe and have no range, so only name, icon and
     * label tell them apart.
     */
    shadowColor("shadowColor", "pg_sdk_edit_tint_shadow_color", "pg_sdk_edit_tint_shadow_color", null,
            "LightZ_HSL;ShadowColor=0,0,0,1;MiddleColor=0,0,0,1;HighlightColor=0,0,0,0"),

    middleColor("middleColor", "pg_sdk_edit_tint_middle_color", "pg_sdk_edit_tint_middle_color", null,
            "LightZ_HSL;ShadowColor=0,0,0,1;MiddleColor=0,0,0,1;HighlightColor=0,0,0,0"),

    highlightColor("highlightColor", "pg_sdk_edit_tint_high_light_color", "pg_sdk_edit_tint_high_light_color", null,
            "LightZ_HSL;ShadowColor=0,0,0,1;MiddleColor=0,0,0,1;HighlightColor=0,0,0,0");

    /**
     * Arguments are stored without checks, so any slot may be null except name, which is set for
     * every constant; findByName relies on that.
     */
    EffectItem(String aName, String aIcon, String aWord, String aRange, String aRecipe) {
        name = aName;
        iconRes = aIcon;
        labelRes = aWord;
        paramRange = aRange;
        recipe = aRecipe;
    }

    /**
     * Linear scan returning the first item whose name equals aName, or null. Names are distinct,
     * so the first match is the only one.
     */
    private static EffectItem findByName(String aName, EffectItem[] aItems) {
        for (EffectItem item : aItems) {
            if (item.name.equals(aName)) {
                return item;
            }
        }
        return null;
    }

    private String getName() {
        return name;
    }

    private String name;

    private static TextureItem[] getSubItems() {
        return null;
    }

    private TextureItem[] subItems;

    public final String getIconRes() {
        return iconRes;
    }

    private String iconRes;

    public final String getLabelRes() {
        return labelRes;
    }

    private String labelRes;

    public final String getParamRange() {
        return paramRange;
    }

    private String paramRange;

    /**
     * Returns the packed string unparsed; splitting it by ',' or '&' and pairing sections by
     * position happens outside this enum.
     */
    public final String getRecipe() {
        return recipe;
    }

    private String recipe;
}
