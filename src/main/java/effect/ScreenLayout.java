/*
 * Computes where an image sits on the edit screen. The constructor derives two areas from display
 * metrics and dimension resources: the view area between the top and bottom bars, and the smaller
 * content area inside its margins. fitToArea scales an image to fit the content area while keeping
 * its aspect ratio, centers it in the view area, and stores the results for the getters.
 * computeFitSize gives the same fitted size without storing anything, and getCacheFile picks a
 * cache location.
 */
package effect;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

import us.renbenix.edit.sdk.base.PGEditTools;

public final class ScreenLayout {

    /**
     * Image width when scaled to the content height, and image height when scaled to the content
     * width; both are set by fitToArea.
     */
    private int widthForHeight;
    private int heightForWidth;

    private int fittedWidth;
    private int fittedHeight;

    private int areaWidth;
    private int areaHeight;

    private int contentWidth;
    private int contentHeight;

    /**
     * Distances that center the fitted image in the view area, not the content area.
     */
    private float offsetX;
    private float offsetY;

    private int viewWidth;
    private int viewHeight;
    private int maxSide;
    private int showMargin;

    private DisplayMetrics metrics;

    public ScreenLayout() {
    }

    public ScreenLayout(DisplayMetrics metrics, Context appContext) {
        this.metrics = metrics;

        Resources res = appContext.getResources();

        float topHeight = res.getDimension(PGEditTools.getDimenByName(appContext, "pg_sdk_edit_top_height"));
        float bottomHeight = res.getDimension(PGEditTools.getDimenByName(appContext, "pg_sdk_edit_bottom_height"));
        float centerMarginTop = res.getDimension(PGEditTools.getDimenByName(appContext, "pg_sdk_edit_center_margin_top"));
        float centerBottom = res.getDimension(PGEditTools.getDimenByName(appContext, "pg_sdk_edit_center_margin_bottom"));
        float marginLeftRight = res.getDimension(PGEditTools.getDimenByName(appContext,
                "pg_sdk_edit_center_margin_left_right"));

        // The view area is the screen height minus the top and bottom bars, at full screen width.
        // The content area also subtracts the center's top and bottom margins and one side margin
        // on each side, rounded to pixels.
        viewHeight = Math.round((metrics.heightPixels - topHeight - bottomHeight));
        viewWidth = metrics.widthPixels;
        contentHeight = Math.round((metrics.heightPixels - topHeight - bottomHeight - centerMarginTop - centerBottom));
        contentWidth = metrics.widthPixels - Math.round(marginLeftRight * 2);
        showMargin = Math.round(marginLeftRight);

        // Compares the full screen width, not the content width, with the content height.
        maxSide = Math.max(metrics.widthPixels, contentHeight);
    }

    private int getContentHeight() {
        return contentHeight;
    }

    private int getContentWidth() {
        return contentWidth;
    }

    private float getOffsetX() {
        return offsetX;
    }

    private float getOffsetY() {
        return offsetY;
    }

    public static File getCacheFile(Context context, String fileName) {
        // Uses the external cache path when the external storage state is "mounted", and otherwise
        // the app's internal cache dir. The file itself is not created here.
        String baseDir = "mounted".equals(Environment.getExternalStorageState()) ? getExternalCacheDir(context).getPath() : context.getCacheDir().getPath();

        return new File(baseDir + File.separator + fileName);
    }

    private static File getExternalCacheDir(Context context) {
        String dataDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + dataDir);
    }

    private int getWidthForHeight() {
        return widthForHeight;
    }

    private int getHeightForWidth() {
        return heightForWidth;
    }

    /**
     * The left and right margin of the content area.
     */
    public int getShowMargin() {
        return showMargin;
    }

    public int getMaxSide() {
        return maxSide;
    }

    /**
     * 按原图比例适配到内容区域，并计算居中偏移
     */
    public void fitToArea(int originWidth, int originHeight) {
        areaHeight = contentHeight;
        widthForHeight = Math.round((float) originWidth * areaHeight / originHeight);
        areaWidth = contentWidth;
        heightForWidth = Math.round((float) originHeight * areaWidth / originWidth);

        // Example: a content area of 1000×1500 and a 3000×4000 image give widthForHeight 1125 and
        // heightForWidth 1333. The image is portrait and 1125 overflows 1000, so it fits to
        // 1000×1333. In a 1080×1600 view it is centered at offsetX 40 and offsetY 133.5.
        if (originHeight >= originWidth) {
            if (widthForHeight > areaWidth) {
                fittedWidth = areaWidth;
                fittedHeight = heightForWidth;
            } else {
                fittedWidth = widthForHeight;
                fittedHeight = areaHeight;
            }
        } else {
            // Landscape images fit to the content width unless the scaled height would overflow
            // the content height, in which case they fit to the height.
            if (heightForWidth > areaHeight) {
                fittedWidth = widthForHeight;
                fittedHeight = areaHeight;
            } else {
                fittedWidth = areaWidth;
                fittedHeight = heightForWidth;
            }
        }

        offsetY = (viewHeight - fittedHeight) / 2f;
        offsetX = (viewWidth - fittedWidth) / 2f;
    }

    /**
     * 只计算适配后的 {宽, 高}，不修改当前状态
     */
    public int[] computeFitSize(int originWidth, int originHeight) {
        // Kept in step with fitToArea, so a change to either fitting rule must be made in both.
        int areaHeight = contentHeight;
        int widthForHeight = Math.round((float) originWidth * areaHeight / originHeight);

        int areaWidth = contentWidth;
        int heightForWidth = Math.round((float) originHeight * areaWidth / originWidth);

        int w, h;
        if (originHeight >= originWidth) {
            if (widthForHeight > areaWidth) {
                w = areaWidth;
                h = heightForWidth;
            } else {
                w = widthForHeight;
                h = areaHeight;
            }
        } else {
            if (heightForWidth > areaHeight) {
                w = widthForHeight;
                h = areaHeight;
            } else {
                w = areaWidth;
                h = heightForWidth;
            }
        }

        return new int[] {w, h};
    }

    public int getFittedWidth() {
        return fittedWidth;
    }

    public int getFittedHeight() {
        return fittedHeight;
    }

    public DisplayMetrics getMetrics() {
        return metrics;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getAreaHeight() {
        return areaHeight;
    }

    public int getAreaWidth() {
        return areaWidth;
    }

}
