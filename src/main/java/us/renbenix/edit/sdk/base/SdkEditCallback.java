/*
 * Reacts to edit state for the SDK. It shows a new progress dialog, and on a result it either
 * starts editing with the saved activity, class and file path or drops them.
 */
package us.renbenix.edit.sdk.base;

import us.renbenix.edit.sdk.base.utils.EditStateListener;

final class SdkEditCallback implements EditStateListener {

    private PGEditSDK sdk;

    SdkEditCallback(PGEditSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void showProgressDialog() {
        // Always builds a new dialog and stores it before show(), which
        // EditProgressDialog.onCreate needs.
        sdk.mProgressDialog = new EditProgressDialog(sdk, sdk.mActivity);
        sdk.mProgressDialog.show();
    }

    @Override
    public final void onEditResult(int resultCode) {
        // Only code 0 continues to editing; any other code clears the three saved values.
        if (resultCode == 0) {
            sdk.startEditInternal(sdk.mActivity, sdk.mClazz, sdk.mFilePath);
        } else {
            sdk.mActivity = null;
            sdk.mClazz = null;
            sdk.mFilePath = null;
        }
    }

}
