/*
 * Turns numbered messages from the editing background tasks into view updates on the handler's
 * thread. These cover hiding progress, failure toasts, showing the first image or the preview, and
 * adopting undo and redo results. Senders shown here are PhotoDecodeRunnable (1, 2, 3, 4),
 * InitRunnable (6), UndoRunnable and RedoRunnable (5), and SaveResultCallback (7, 8).
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import us.renbenix.edit.sdk.base.PGEditTools;

final class EditMessageHandler extends Handler {

    private PGEditController editController;

    EditMessageHandler(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        switch (msg.what) {
            // Cases 1 and 9 do the same thing: they hide progress and show the SD card failure
            // toast, worded by whether an SD card is present.
            case 1: // 保存图片失败
                editController.mEditView.hideProgress();
                editController.mEditView.toastFailForSdCard(editController.mContext, PGEditTools.hasSD());
                break;
            case 2:// 显示预览并刷新步骤
                // The preview is shown before refreshStep updates the step state.
                editController.showFirstGLSurfaceView();
                editController.refreshStep();
                break;
            case 3:// 显示小图,初始化
                editController.showFirstImageViewPhoto();
                break;
            case 4:// 解析小图失败
                editController.mEditView.hideProgress();
                editController.mEditView.toastFirstFail(editController.mContext);
                break;
            case 5:// 撤销/重做
                // The new bitmap is shown before the old first bitmap is recycled, so the view
                // never draws a recycled bitmap.
                editController.mEditView.setImageViewPhoto((Bitmap) msg.obj);
                editController.refreshStep();
                // msg.obj must be a Bitmap and mBitmapManager.first must be non-null here, because
                // tmp is recycled without a check.
                Bitmap tmp = editController.mBitmapManager.first;
                editController.mBitmapManager.first = (Bitmap) msg.obj;
                tmp.recycle();
                msg.obj = null;
                // Refits the display size to the new bitmap, whose size can differ from the old
                // one, then applies the fitted width and height to the image view. fitToArea must
                // run first so the getters return the new fit.
                editController.mPhotoSizeManager.fitToArea(editController.mBitmapManager.first.getWidth(), editController.mBitmapManager.first.getHeight());
                editController.mEditView.setImageViewLayoutParam(editController.mPhotoSizeManager.getFittedWidth(), editController.mPhotoSizeManager.getFittedHeight());
                break;
            case 6:
                // 已初始化
                if (editController.mCurrentMenuController != null && !editController.mCurrentMenuController.isActive()) {
                    editController.mCurrentMenuController.onConfirm();
                } else {
                    editController.showFirstGLSurfaceView();
                }
                break;
            case 7:// 保存图片成功
                // The whole message is passed on, so the controller reads whatever the sender put
                // in it.
                editController.savePhotoSuccessFinish(msg);
                break;
            case 8:// 保存图片失败
                editController.mEditView.hideProgress();
                editController.mEditView.toastMakePhotoFail(editController.mContext);
                break;
            case 9:
                editController.mEditView.hideProgress();
                editController.mEditView.toastFailForSdCard(editController.mContext, PGEditTools.hasSD());
                break;
            default:
                break;
        }
    }
}
