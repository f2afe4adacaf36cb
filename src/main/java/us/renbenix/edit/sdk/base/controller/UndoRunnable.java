/*
 * Background undo: holding the controller's lock, it steps the history back, decodes the returned
 * item's source file and sends the bitmap as message 5, the same message redo uses.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import effect.HistoryItem;

/**
 * 撤销的异步任务
 */
final class UndoRunnable implements Runnable {

    private PGEditController editController;

    UndoRunnable(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void run() {
        synchronized (editController) {
            HistoryItem item = editController.mStepManager.undo();
            // A null item means there is nothing to undo, so no message is sent.
            if (item != null) {
                String path = item.getSourcePath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                editController.mHandler.obtainMessage(5, bitmap).sendToTarget();
            }
        }
    }
}
