/*
 * Draws one dot per page of the attached FlowView's adapter and fills the dot at the index last
 * passed to onSwitched. FlowView calls onSwitched on page changes and invalidate on data changes.
 * The dot count is read again on every draw, so it follows the adapter without being stored here.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowView 下面的一排小圆点, 当前页实心.
 */
public class CircleFlowIndicator extends View {
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FlowView viewFlow;
    private int current;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        activePaint.setColor(0xFFFFFFFF);
        inactivePaint.setColor(0x80FFFFFF);
    }

    public void setViewFlow(FlowView flow) {
        viewFlow = flow;
        invalidate();
    }

    public void onSwitched(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no flow or no adapter yet, the count is 0 and nothing is drawn.
        int count = viewFlow == null || viewFlow.getAdapter() == null ? 0 : viewFlow.getAdapter().getCount();
        float radius = 3 * getResources().getDisplayMetrics().density;
        // Each dot takes four radii of width and the row is centered. Example: width 300, 5 dots,
        // radius 6 gives left = (300-120)/2 + 12 = 102, so dots sit at 102, 126, 150, 174 and 198.
        float left = (getWidth() - count * radius * 4) / 2 + radius * 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * radius * 4, getHeight() / 2f, radius, i == current ? activePaint : inactivePaint);
        }
    }
}
