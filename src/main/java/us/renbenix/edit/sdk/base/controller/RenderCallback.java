/*
 * Holds a PGEditController and acts on it when the save button is clicked.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

/**
 * 回调：按菜单模式保存照片或刷新编辑步骤。
 */
public class RenderCallback {

    private static String packageName = "us.renbenix.edit.sdk.core";
    private static boolean debug = false;
    private static String buildType = "release";
    private static String flavor = "";
    private static int sdkVersionCode = 1;
    private static String versionName = "1.0";

    /**
     * Left null by the public no-argument constructor, so onSaveClick needs an instance built with
     * the package constructor.
     */
    PGEditController editController;

    public RenderCallback() {
    }

    RenderCallback(PGEditController editController) {
        this.editController = editController;
    }


    public void onSaveClick() {

        // Compact menu mode saves straight away; any other mode only refreshes the step list.
        if (EditEffectPrefs.MENU_MODE_COMPACT == EditEffectPrefs.getMenuMode(editController.mContext)) {
            editController.onSavePhotoClick();
        } else {
            editController.refreshStep();
        }
    }

}
