/*
 * Describes texture choices, each with a name, icon and label resource strings and a script
 * string. Only icon and label are readable from outside, and skinSoft is the single constant.
 */
package photo.effect;

/**
 * 纹理枚举
 */
public enum TextureItem {
    skinSoft("skinSoft", "pg_sdk_edit_texture_item1", "pg_sdk_edit_crop", "C360_Skin_Soft");

    TextureItem(String aName, String aIcon, String aLabel, String aScript) {
        name = aName;
        iconRes = aIcon;
        labelRes = aLabel;
        script = aScript;
    }

    /**
     * Linear scan by name returning the first match or null; with one constant it finds skinSoft
     * or nothing.
     */
    private static TextureItem findByName(String aName, TextureItem[] aTextures) {
        for (TextureItem texture : aTextures) {
            if (texture.name.equals(aName)) {
                return texture;
            }
        }
        return null;
    }

    private String getName() {
        return name;
    }

    private String name;

    private String getScript() {
        return script;
    }

    private String script;

    private static String getSubItems() {
        return null;
    }

    private String extra;

    public final String getIconRes() {
        return iconRes;
    }

    private String iconRes;

    public final String getLabelRes() {
        return labelRes;
    }

    private String labelRes;
}
