package us.renbenix.bigdata;

/**
 * StatsReporter 的另一个名字（关于对话框的下载按钮用它记事件）。
 */
public class StatisticsAgent extends StatsReporter {
}
