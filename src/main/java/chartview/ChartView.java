/*
 * Draws each ChartSeries as a polyline with a circle on every point, with one x step and one y
 * scale shared by all series. The scale is the largest value in any series, so that point touches
 * the top padding and zero sits on the bottom. selected marks the enlarged point; setSeries resets
 * it to the last index and each tap moves it.
 */
package chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import chartmodel.ChartSeries;

/**
 * 折线图: 每条 ChartSeries 一条线, 纵向按所有点的最大值缩放; 点一下, 把最近的点的序号交给 ChartDataListener.
 */
public class ChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartSeries> series = new ArrayList<ChartSeries>();
    private ChartDataListener listener;
    /**
     * -1 means no point is highlighted; it stays so until setSeries is given at least one point.
     */
    private int selected = -1;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke in pixels; onDraw derives the point radii from it.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setSeries(List<ChartSeries> series) {
        this.series = series == null ? new ArrayList<ChartSeries>() : series;
        // Highlights the last point by default, so 7 points select index 6; an empty chart gives
        // -1.
        selected = getCount() - 1;
        invalidate();
    }

    public void setChartDataListener(ChartDataListener listener) {
        this.listener = listener;
    }

    /** 点数, 按最长的一条线 */
    public int getCount() {
        int count = 0;
        for (ChartSeries s : series) {
            count = Math.max(count, s.points.size());
        }
        return count;
    }

    private float stepX() {
        int count = getCount();
        // Points are spread evenly over the padded width: 400 px usable and 5 points give a step
        // of 100. A single point gets step 0 and sits at the left padding.
        return count > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) (count - 1) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // max starts at 0, so if no value is above 0 every point is drawn on the bottom line.
        float max = 0;
        for (ChartSeries s : series) {
            for (Float value : s.points) {
                max = Math.max(max, value);
            }
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = stepX();
        for (ChartSeries s : series) {
            paint.setColor(s.color);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < s.points.size(); i++) {
                float x = getPaddingLeft() + i * step;
                // Example: height 200, max 50 and value 25 give y = top padding + 100, halfway up.
                float y = getPaddingTop() + height - (max > 0 ? s.points.get(i) / max * height : 0);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                // One selected index serves all series, so each line enlarges the point at the
                // same x, to twice the stroke width.
                canvas.drawCircle(x, y, i == selected ? paint.getStrokeWidth() * 2 : paint.getStrokeWidth(), paint);
                lastX = x;
                lastY = y;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (event.getAction() == MotionEvent.ACTION_UP && count > 0) {
            float step = stepX();
            // Rounds to the nearest point: with step 100, a tap 140 px right of the left padding
            // picks index 1 and one at 160 picks 2.
            int index = step > 0 ? Math.round((event.getX() - getPaddingLeft()) / step) : 0;
            // Taps beyond either end are clamped to the first or last point.
            selected = Math.max(0, Math.min(count - 1, index));
            invalidate();
            if (listener != null) {
                listener.onDataSelected(selected);
            }
        }
        // The view returns true for every event, ACTION_DOWN included, so it keeps receiving the
        // gesture through to ACTION_UP.
        return true;
    }
}
