/*
 * Keeps the undo/redo history of an edit session. Each saved step writes a JPEG under a
 * per-session folder and appends a HistoryItem, and index marks the current step. Saving after an
 * undo drops every step past index, so the history stays linear. pushHistory, undo, redo and
 * getCurrent are synchronized on the instance; canUndo, canRedo and getIndex read without locking.
 */
package effect;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.core.utils.Log2;

public class EditRequest {

    private static final String tag = EditRequest.class.getSimpleName();

    private LinkedList history = new LinkedList();

    /**
     * Position of the current step in history; it is -1 while the history is empty.
     */
    private int index = -1;

    private Context context;

    private Bitmap currentBitmap;

    private String sessionDir;

    private String baseDir;

    public EditRequest(String baseDir) {
        this.baseDir = baseDir;
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Each instance gets its own folder under baseDir, named by the creation time in
        // milliseconds.
        sessionDir = baseDir + File.separator + timestamp;
    }

    private String newFilePath(String extension) {
        return sessionDir + File.separator + PGEditTools.getUUID() + extension;
    }

    public String newJpegPath() {
        return sessionDir + File.separator + PGEditTools.getUUID() + ".jpg";
    }

    private void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    private Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    private synchronized void pushHistory(String imagePath, String sourcePath) {
        // Example: with 5 steps and index 2 after two undos, the loop removes 2 items to leave 3,
        // then the new item makes 4 with index 3. On an empty history, (0-1)-(-1)=0 removes
        // nothing and index becomes 0.
        HistoryItem item = new HistoryItem();
        item.setImagePath(imagePath);
        item.setSourcePath(sourcePath);
        // 丢弃当前位置之后的记录（撤销后再编辑）
        for (int i = (history.size() - 1) - index; i > 0; --i) {
            history.removeLast();
        }
        history.add(item);
        index++;
    }

    private String getSessionDir() {
        return sessionDir;
    }

    public String getBaseDir() {
        return baseDir;
    }

    private void addHistory(String imagePath, String sourcePath) {
        pushHistory(imagePath, sourcePath);
    }

    /**
     * Returns false and leaves history unchanged for a null bitmap or a failed write. path (the
     * full-size image of the step) is stored as the item's image path, the screen-size JPEG written
     * here as its source path.
     */
    public boolean saveBitmap(final Bitmap bmp, String path) {

        boolean result = false;
        if (bmp != null) {
            String imagePath = newJpegPath();
            result = PGEditTools.bitmapChangeJPGFile(bmp, imagePath);
            Log2.log(tag, "PGEditTools.bitmapChangeJPGFile result is " + result);
            if (result) {
                pushHistory(path, imagePath);
            }
        }

        return result;
    }

    private boolean commitBitmap(final Bitmap bmp, String type) {
        return saveBitmap(bmp, type);
    }

    public boolean canUndo() {
        // The first step is the base and cannot be undone, so undo needs index above 0. On an
        // empty history canRedo is false, since -1 equals size-1.
        return index > 0;
    }

    public boolean canRedo() {
        return index != history.size() - 1;
    }

    public boolean addEditBitmap(Bitmap bitmap, String lastEffect) {
        // lastEffect is stored as the new item's image path through saveBitmap.
        return commitBitmap(bitmap, lastEffect);
    }

    public int getIndex() {
        return index;
    }

    public synchronized HistoryItem undo() {
        HistoryItem item = null;
        // Returns null and leaves index unchanged at the first step or when the history is empty.
        if ((index - 1 < history.size()) && ((index - 1) >= 0)) {
            item = (HistoryItem) history.get(--index);
        }
        return item;
    }

    public List getHistory() {
        return history;
    }

    public synchronized HistoryItem redo() {
        HistoryItem item = null;
        if ((index + 1 < history.size()) && ((index + 1) >= 0)) {
            item = (HistoryItem) history.get(++index);
        }
        return item;
    }

    public synchronized HistoryItem getCurrent() {
        HistoryItem item = null;
        if (index < history.size() && index >= 0) {
            item = (HistoryItem) history.get(index);
        }
        return item;
    }

}
