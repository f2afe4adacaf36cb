/*
 * Progress dialog using the SDK theme and a layout, both looked up by resource name, which
 * touching outside cannot dismiss.
 */
package us.renbenix.edit.sdk.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

final class EditProgressDialog extends ProgressDialog {

    private PGEditSDK editSdk;

    public EditProgressDialog(PGEditSDK sdk, Context context) {
        super(context, PGEditTools.getStyleByName(context, "SDKThemeDialog"));
        this.editSdk = sdk;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(PGEditTools.getLayoutByName(getContext(),
                "pg_sdk_edit_progress_dialog"), null);
        layout.setVisibility(View.VISIBLE);
        // The layout is set on the SDK's shared dialog field. Callers must therefore store this
        // dialog there before show(); ResizeSaveTask and SdkEditCallback both do so.
        editSdk.mProgressDialog.setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
