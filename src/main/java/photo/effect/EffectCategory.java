/*
 * Groups editing tools into categories, each carrying a title, three resource-name strings and the
 * EffectItem constants it offers. The item lists point at EffectItem constants and are fixed when
 * the enum loads. Callers read everything through the public getters, and two categories hold a
 * null item array rather than an empty one.
 */
package photo.effect;

/**
 * 特效分类
 */
public enum EffectCategory {
    /**
     * Lists only effectChild, whose fields other than its name are all null in EffectItem.
     */
    effectClass("Filter", "pg_sdk_edit_effect_class", "pg_sdk_edit_effect_class", "pg_sdk_edit_effect_class", EffectItem.effectChild),

    tiltshiftClass("TiltShift", "pg_sdk_edit_tiltshift_class", "pg_sdk_edit_tiltshift_class",
            "pg_sdk_edit_tiltshift_class",
            EffectItem.none,
            EffectItem.round,
            EffectItem.line),

    cropClass("Crop", "pg_sdk_edit_crop_class", "pg_sdk_edit_tool_crop", "pg_sdk_edit_tool_crop",
            EffectItem.cropFree,
            EffectItem.crop11,
            EffectItem.crop23,
            EffectItem.crop34,
            EffectItem.crop916,
            EffectItem.crop618),

    rotateClass("Rotate", "pg_sdk_edit_rotate_class", "pg_sdk_edit_tool_rotate", "pg_sdk_edit_tool_rotate",
            EffectItem.rotateLeft,
            EffectItem.rotateRight,
            EffectItem.rotateX,
            EffectItem.rotateY),

    /**
     * The cast makes the varargs array itself null instead of a one-element array holding null, so
     * getItems returns null for this category and for frameClass.
     */
    lightingClass("Lighting", "pg_sdk_edit_lighting_class", "pg_sdk_edit_lighting_class", "pg_sdk_edit_lighting_class", (EffectItem[]) null),

    frameClass("Frame", "pg_sdk_edit_frame_class", "pg_sdk_edit_frame_class", "pg_sdk_edit_frame_class", (EffectItem[]) null),

    lightzoneClass("Advance", "pg_sdk_edit_lightzone_class", "pg_sdk_edit_lightzone_class", "pg_sdk_edit_lightzone_class",
            EffectItem.enhance,
            EffectItem.sharpen,
            EffectItem.temperature,
            EffectItem.exposure,
            EffectItem.contrast,
            EffectItem.saturation,
            EffectItem.highlight,
            EffectItem.shadow,
            EffectItem.vignetteStrong);

    EffectCategory(String aTitle, String aKey, String aIcon, String aTab, EffectItem... aItems) {
        title = aTitle;
        key = aKey;
        iconRes = aIcon;
        toolRes = aTab;
        items = aItems;
    }

    /**
     * Linear scan returning the first category whose key equals aKey, or null when none does. A
     * null aKey matches nothing because equals(null) is false, while a null array throws. Keys are
     * distinct across the constants, so order does not change the result.
     */
    private static EffectCategory findByKey(String aKey, EffectCategory[] aCategories) {
        for (EffectCategory category : aCategories) {
            if (category.key.equals(aKey)) {
                return category;
            }
        }
        return null;
    }

    private String getKey() {
        return key;
    }

    private String title;
    private String key;
    private String iconRes;
    private String toolRes;
    private EffectItem[] items;

    public final String getTitle() {
        return title;
    }

    public final String getIconRes() {
        return iconRes;
    }

    public final String getToolRes() {
        return toolRes;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the list for every
     * later caller. Check for null before iterating, since lightingClass and frameClass hold none.
     */
    public final EffectItem[] getItems() {
        return items;
    }
}
