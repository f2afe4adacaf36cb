/*
 * Click listener for the about dialog's close button; it dismisses the dialog it was built with.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    private AboutDialog dialog;

    DismissClickListener(AboutDialog aboutDialog) {
        dialog = aboutDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
