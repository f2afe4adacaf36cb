/*
 * Overlay for the tilt-shift region on a photo that is fitted and centered in the view.
 * setWidthHeight works out the photo's pixel bounds. initCircleTiltShift or initLineTiltShift then
 * chooses the shape, with all values stored as fractions of the photo. Dragging moves the center,
 * redraws, and sends copies of the values to move; lifting the finger sends them to stop. Drawing
 * and touch both do nothing until a listener is set.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 移轴区域: 圆形 (中心 x, y 和内外半径) 或直线 (中心 x, y; 角度, 宽度, 过渡), 坐标为照片的 0..1;
 * 拖动移动中心, 拖动中和松开时通知 listener
 */
public class PGEditTiltShiftView extends View {

    public interface TiltShiftViewListener {
        void move(float[]... values);

        void stop(float[]... values);
    }

    private TiltShiftViewListener listener;
    /**
     * Fitted photo bounds in view pixels; empty until setWidthHeight runs, and touches are ignored
     * while it is empty.
     */
    private RectF image = new RectF();
    private float[] circle;
    private float[] center;
    private float[] line;
    private float lastX;
    private float lastY;
    private Paint paint = new Paint();

    public PGEditTiltShiftView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
    }

    /**
     * 照片 bitmapWidth x bitmapHeight 适配居中显示在 viewWidth x viewHeight 中
     */
    public void setWidthHeight(int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight) {
        // Example: a 1080x1500 view with a 4000x3000 bitmap gives scale 0.27, a 1080x810 photo and
        // top edge 345.
        float scale = Math.min((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
        float w = bitmapWidth * scale;
        float h = bitmapHeight * scale;
        image.set((viewWidth - w) / 2, (viewHeight - h) / 2, (viewWidth + w) / 2, (viewHeight + h) / 2);
    }

    public void setTilfShiftViewListener(TiltShiftViewListener listener) {
        this.listener = listener;
    }

    public void initCircleTiltShift(float[] values) {
        // Cloned, so drags never write into the caller's array.
        circle = values.clone();
        // center is the same array as circle, so dragging updates circle[0] and circle[1]
        // directly.
        center = circle;
        // Clearing the other shape's array tells values() and onDraw which shape is active.
        line = null;
        invalidate();
    }

    public void initLineTiltShift(float[] point, float[] values) {
        // In line mode the center is its own array, separate from the line values.
        center = point.clone();
        line = values.clone();
        circle = null;
        invalidate();
    }

    private float[][] values() {
        // Fresh copies, so the listener can keep or change them safely. Circle mode sends one
        // array; line mode sends the center and then the line values.
        return circle != null ? new float[][]{circle.clone()} : new float[][]{center.clone(), line.clone()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The isEmpty check also prevents dividing the drag by a zero photo width or height.
        if (listener == null || center == null || image.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Converts the pixel move into a fraction of the photo and keeps the result within
                // 0..1. Example: a 54 px move on a 1080-wide photo adds 0.05.
                center[0] = Math.max(0, Math.min(1, center[0] + (event.getX() - lastX) / image.width()));
                center[1] = Math.max(0, Math.min(1, center[1] + (event.getY() - lastY) / image.height()));
                invalidate();
                listener.move(values());
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger moves nothing and reports the final values once.
                listener.stop(values());
                break;
            default:
                break;
        }
        // Also runs for the down event, which sets the starting point for the first move.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (center == null || listener == null) {
            return;
        }
        float x = image.left + center[0] * image.width();
        float y = image.top + center[1] * image.height();
        if (circle != null) {
            // Both radii are scaled by the photo's width, so the circles stay round on a photo
            // that is not square.
            canvas.drawCircle(x, y, circle[2] * image.width(), paint);
            canvas.drawCircle(x, y, circle[3] * image.width(), paint);
        } else {
            // 过渡区两边的线, 与水平方向成 line[0] 度
            canvas.save();
            canvas.rotate(line[0], x, y);
            // line[1] gives the inner pair of lines and line[1] + line[2] the outer pair, both as
            // fractions of the photo's height. Example: 0.1 and 0.05 on an 810-high photo give
            // offsets of 81 and 121.5 px.
            for (float d : new float[]{line[1], line[1] + line[2]}) {
                float offset = d * image.height();
                canvas.drawLine(image.left, y - offset, image.right, y - offset, paint);
                canvas.drawLine(image.left, y + offset, image.right, y + offset, paint);
            }
            // Undoes the rotation, so nothing drawn later is turned.
            canvas.restore();
        }
    }
}
