/*
 * ChartView calls this with the clamped index of the point the user tapped.
 */
package chartview;

/**
 * 图表上点中了第 index 个点.
 */
public interface ChartDataListener {
    void onDataSelected(int index);
}
