/*
 * Forwards each menu view click, with the clicked view, to PGEditController.menuClick, so the
 * controller can tell the items apart.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {

    private PGEditController editController;

    MenuClickListener(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void onClick(View view) {
        editController.menuClick(view);
    }
}
