/*
 * Background redo: holding the controller's lock, it asks the step manager for the next history
 * item, decodes its source file and sends the bitmap as message 5. The handler then shows it and
 * adopts it as the first bitmap.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import effect.HistoryItem;

/**
 * 重做的异步任务
 */
final class RedoRunnable implements Runnable {

    private PGEditController editController;

    RedoRunnable(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void run() {
        // UndoRunnable takes the same lock, so undo and redo never move the step manager at the
        // same time.
        synchronized (editController) {
            HistoryItem history = editController.mStepManager.redo();
            // A null item means nothing is redone and no message is sent.
            if (history != null) {
                String path = history.getSourcePath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                editController.mHandler.obtainMessage(5, bitmap).sendToTarget();
            }

        }
    }
}
