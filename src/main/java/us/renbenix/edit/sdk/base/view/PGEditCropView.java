/*
 * Draws a movable crop rectangle over a photo that sits centered in the view. setWidthHeight must
 * run first to fix the photo bounds and the touch margin. One of the showCrop methods then creates
 * the rectangle: either the whole photo, or the largest centered box of a fixed width-to-height
 * ratio. A drag that starts on the rectangle, or within the margin around it, moves the rectangle
 * but never lets it leave the photo. getCropRectF reports the rectangle's edges as fractions of
 * the photo.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 裁剪框: 照片居中显示在布局中, 框按比例取照片内最大的居中区域, 拖动可移动
 */
public class PGEditCropView extends View {

    /**
     * Photo bounds in view pixels; clamping in onTouchEvent and the fractions in getCropRectF are
     * both measured against it.
     */
    private RectF image = new RectF();
    /**
     * Crop rectangle in view pixels; while it is null, touches are declined and nothing is drawn.
     */
    private RectF crop;
    /**
     * Pointer position from the previous event, so each move applies only the distance travelled
     * since then.
     */
    private float lastX;
    private float lastY;
    private int touchMargin;
    private Paint paint = new Paint();

    public PGEditCropView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    /**
     * 布局 layoutWidth x layoutHeight 中居中显示 showWidth x showHeight 的照片; showMargin 为框外可拖动的距离
     */
    public void setWidthHeight(int layoutWidth, int layoutHeight, int showWidth, int showHeight, int showMargin) {
        // Example: a 1080x1500 layout with a 1000x750 photo gives left 40 and top 375, so the
        // photo spans (40,375) to (1040,1125).
        float left = (layoutWidth - showWidth) / 2f;
        float top = (layoutHeight - showHeight) / 2f;
        image.set(left, top, left + showWidth, top + showHeight);
        touchMargin = showMargin;
    }

    /**
     * 框在照片中的位置, 各边为 0..1; 还没有框时为 null
     */
    public RectF getCropRectF() {
        if (crop == null) {
            return null;
        }
        // Returns a new rect on every call, so callers cannot move the live crop. Example: photo
        // (40,375)-(1040,1125) and crop (290,375)-(790,1125) give (0.25, 0, 0.75, 1).
        return new RectF((crop.left - image.left) / image.width(), (crop.top - image.top) / image.height(),
                (crop.right - image.left) / image.width(), (crop.bottom - image.top) / image.height());
    }

    private void showCrop(float width, float height) {
        // Takes the smaller scale so the ratio box fits both ways. Example: a 1000x750 photo at
        // 1:1 gives scale 750, so the box is 750x750 at (165,375)-(915,1125).
        float scale = Math.min(image.width() / width, image.height() / height);
        float w = width * scale / 2;
        float h = height * scale / 2;
        crop = new RectF(image.centerX() - w, image.centerY() - h, image.centerX() + w, image.centerY() + h);
        invalidate();
    }

    public void showCropFree() {
        // Copies the photo bounds rather than sharing the object, so dragging the crop cannot move
        // the photo.
        crop = new RectF(image);
        invalidate();
    }

    public void showCrop11() {
        showCrop(1, 1);
    }

    public void showCrop23() {
        showCrop(2, 3);
    }

    public void showCrop32() {
        showCrop(3, 2);
    }

    public void showCrop34() {
        showCrop(3, 4);
    }

    public void showCrop43() {
        showCrop(4, 3);
    }

    public void showCrop916() {
        showCrop(9, 16);
    }

    public void showCrop169() {
        showCrop(16, 9);
    }

    public void showCrop618Vertical() {
        showCrop(0.618f, 1);
    }

    public void showCrop618Horizontal() {
        showCrop(1, 0.618f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (crop == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The hit area is enlarged on a copy, so the crop rectangle itself keeps its size.
                RectF area = new RectF(crop);
                area.inset(-touchMargin, -touchMargin);
                // Returning false on the down event means the view gets no further events from
                // this gesture, so no drag starts.
                if (!area.contains(event.getX(), event.getY())) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 框不移出照片
                float dx = Math.max(image.left - crop.left, Math.min(image.right - crop.right, event.getX() - lastX));
                float dy = Math.max(image.top - crop.top, Math.min(image.bottom - crop.bottom, event.getY() - lastY));
                crop.offset(dx, dy);
                invalidate();
                break;
            default:
                break;
        }
        // Recorded for the accepted down event too, so the first move is measured from the
        // touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (crop != null) {
            canvas.drawRect(crop, paint);
        }
    }
}
