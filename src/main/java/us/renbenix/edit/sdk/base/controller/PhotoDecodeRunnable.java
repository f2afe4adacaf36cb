/*
 * Background decode of the photo at mPhotoPath, capped at the size manager's max side, followed by
 * saving it as the first step. Results go to the controller's handler: message 4 on decode
 * failure, 1 on save failure, or 3 then 2 on success.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 解码照片的异步任务
 */
final class PhotoDecodeRunnable implements Runnable {
    private PGEditController editController;

    PhotoDecodeRunnable(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void run() {
        // A null path does nothing and sends no message.
        if (editController.mPhotoPath != null) {
            Bitmap tempBitmap = PGEditTools.getBitmap(editController.mPhotoPath, editController.mPhotoSizeManager.getMaxSide());
            if (null == tempBitmap) {// 解码失败
                editController.mHandler.sendEmptyMessage(4);
                return;
            }
            boolean saveResult = editController.mStepManager.saveBitmap(tempBitmap, editController.mPhotoPath);
            if (!saveResult) {// 保存失败
                editController.mHandler.sendEmptyMessage(1);
            } else {// 保存图片成功
                editController.mBitmapManager.first = tempBitmap;
                // Mutable ARGB_8888 copy, so the preview can change without touching
                // first.
                editController.mBitmapManager.second = tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // Message 3 is sent before 2, so the first image is shown before the preview that
                // carries second as its obj.
                editController.mHandler.sendEmptyMessage(3);
                editController.mHandler.obtainMessage(2, editController.mBitmapManager.second).sendToTarget();
            }
        }
    }
}
