/*
 * Click listener for the about dialog's download button: it records an analytics event, opens the
 * download page through a view intent, then dismisses the dialog.
 */
package us.renbenix.edit.sdk.base.controller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import us.renbenix.bigdata.StatisticsAgent;

final class DownloadClickListener implements View.OnClickListener {

    private AboutDialog dialog;

    DownloadClickListener(AboutDialog aboutDialog1) {
        dialog = aboutDialog1;
    }

    @Override
    public final void onClick(View v) {
        StatisticsAgent.onEvent(dialog.editController.mActivity, "id_1_4");
        // ACTION_VIEW with an http URI is handled by a browser or any other app that can show the
        // page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("http://dispatcher.editor-app.example/api/v1/downloadApk?channel=sdk");
        intent.setData(uri);
        dialog.editController.mActivity.startActivity(intent);
        // The dialog is dismissed only after startActivity returns.
        dialog.dismiss();
    }
}
