/*
 * Prepares an image for editing off the main thread, then opens the editor with it. onPreExecute
 * shows the SDK's shared progress dialog. doInBackground then copies the source, rerenders it
 * smaller through ImageRenderMethod, or gives up. onPostExecute opens the editor when a path came
 * back and then closes the dialog. Execute it with the source path first and the target path
 * second.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;

import us.renbenix.androidsdk.PGImageSDK;
import us.renbenix.androidsdk.PGShaderHolder;
import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.utils.FileCopyUtils;

/**
 * 处理超大图的异步任务
 */
final class ResizeSaveTask extends AsyncTask<String, Void, String> {
    final PGEditSDK editSdk;

    ResizeSaveTask(PGEditSDK sdk) {
        editSdk = sdk;
    }

    private String resizeAndSave(String... params) {
        String srcPath = params[0];
        String dstPath = params[1];
        // Area limit in pixels: the value from getPixel times 10000. If getPixel gave 500, the
        // limit would be 5,000,000.
        int maxSize = PGEditCoreAPI.getPixel(editSdk.mActivity)*10000;
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only width and height are read; no pixels are decoded. If decoding fails both are -1, so
        // the area is 1.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int area = opts.outWidth * opts.outHeight;
        // Areas below 1000 return null, so no editor is opened.
        if(1000 > area){
            dstPath = null;
        } else if(area > maxSize){
            // Keeps the aspect ratio while fitting the area. For 4000×3000 with a 5,000,000 limit:
            // per = 1.333, h = round(√3,750,000) = 1936, w = round(1936×1.333) = 2581, about
            // 4,997,000 pixels.
            float per = (float) opts.outWidth / (float) opts.outHeight;
            int h = (int) Math.round(Math.sqrt(maxSize / per));
            int w = Math.round(h * per);
            // 取宽高中的长边
            int minus = h <= w ? w : h;
            // This result reaches TaskCallback through the ProcessListener calls, not through the
            // return value. dstPath is nulled below so onPostExecute does not open the editor for
            // this branch.
            final String key = PGEditSDK.instance().getKey(editSdk.mActivity);
            PGImageSDK imagesdk = new PGImageSDK(editSdk.mActivity, key, PGShaderHolder.getShaderFile(editSdk.mActivity));
            final ImageRenderMethod method = new ImageRenderMethod();
            method.setCallback(new TaskCallback(this, imagesdk));
            method.setImagePath(srcPath);
            method.setOutputPath(dstPath);
            // The longer side, 2581 in the example, becomes ImageRenderMethod's maxSize.
            method.setMaxSize(minus);
            imagesdk.renderAction(method);
            dstPath = null;
        } else {
            /** 拷贝一份到目标路径 */
            try {
                // A failed copy is only logged and returns null, so no editor opens.
                FileCopyUtils.copyFile(srcPath, dstPath);
            } catch (IOException e) {
                e.printStackTrace();
                dstPath = null;
            }
        }
        return dstPath;
    }

    private void finishTask(String imagePath){
        super.onPostExecute(imagePath);
        if(imagePath != null){
            editSdk.jumpToEditActivity(imagePath);
        }
        if(editSdk.mProgressDialog != null){
            editSdk.mProgressDialog.dismiss();
            editSdk.mProgressDialog = null;
        }
    }

    // -----------------以下都是 AsyncTask 方法--------------------------

    @Override
    protected final String doInBackground(String... inputPath) {
        return resizeAndSave(inputPath);
    }

    @Override
    protected final void onPostExecute(String imagePath) {
        // A null path, from a tiny image, a failed copy or the rerender branch, skips the editor
        // but still closes the dialog.
        super.onPostExecute(imagePath);
        if(imagePath != null){
            editSdk.jumpToEditActivity(imagePath);
        }
        if(editSdk.mProgressDialog != null){
            editSdk.mProgressDialog.dismiss();
            editSdk.mProgressDialog = null;
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Reuses an existing dialog and only calls show() if it is not already visible.
        if(editSdk.mProgressDialog == null){
            editSdk.mProgressDialog = new EditProgressDialog(editSdk, editSdk.mActivity);
        }
        if(!editSdk.mProgressDialog.isShowing()){
            editSdk.mProgressDialog.show();
        }
    }
}
