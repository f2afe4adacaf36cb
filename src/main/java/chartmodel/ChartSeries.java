/*
 * Pairs the y values of one line with its colour int; the list is stored as given, not copied
 * here.
 */
package chartmodel;

import java.util.List;

/**
 * 图表上的一条折线: 各点的值和线的颜色.
 */
public class ChartSeries {
    public final List<Float> points;
    public final int color;

    public ChartSeries(List<Float> points, int color) {
        this.points = points;
        this.color = color;
    }
}
