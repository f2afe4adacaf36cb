/*
 * Visitor chart page with one series from the visitor_chart API. parseChartData draws it and sets
 * its label and sum, and showDetail writes the chosen point's date, day and value into a single
 * text view.
 */
package statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import chartmodel.ChartSeries;

import com.letskargo.mobileshopTab.R;

import task.JsonTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 浏览量统计: 一条线 (同收入统计的数据形状, 只有一组), 合计和点中那天的浏览量.
 */
public class VisitorChartFragment extends ChartFragmentBase {
	private TextView visitorTotalView;
	private TextView visitorTotalTipView;
	private TextView timeView;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		visitorTotalView = (TextView) findView(R.id.visitor_total);
		visitorTotalTipView = (TextView) findView(R.id.visitor_total_tip);
		timeView = (TextView) findView(R.id.time);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_statistics_chart_visitor;
	}

	@Override
	void showDetail(int index) {
		JSONObject detail = chartData.optJSONObject(0).optJSONArray("list").optJSONObject(index);
		// Two spaces come before the value, e.g. date D, day W and data 42 give "D W  42".
		timeView.setText(detail.optString("date") + " " + detail.optString("day") + "  " + detail.optString("data"));
	}

	@Override
	protected void updateTotals(JSONObject series) {
		// Label and sum both come from the series object itself, not from its point list.
		visitorTotalTipView.setText(series.optString("label"));
		visitorTotalView.setText(series.optString("sum"));
	}

	@Override
	protected ArrayList<ChartSeries> parseChartData(JSONArray jsonData) {
		ArrayList<ChartSeries> res = new ArrayList<ChartSeries>();
		// An empty or null reply leaves the chart empty and the total and label as they were.
		if (jsonData != null && jsonData.length() > 0) {
			res.add(createSeries(toPoints(jsonData.optJSONObject(0).optJSONArray("list")), R.color.chart_color1));
			updateTotals(jsonData.optJSONObject(0));
		}
		return res;
	}

	@Override
	protected void loadData() {
		new JsonTask(this) {
			@Override
			public String getApiName() {
				return "microshop.shop.visitor_chart";
			}

			@Override
			public void onResult(JSONObject resp) {
				// Same reply shape as the order chart; a missing outer data object keeps the
				// current chart.
				JSONObject chartSeriesData = resp.optJSONObject("data");
				if (chartSeriesData != null) {
					setChartData(chartSeriesData.optJSONArray("data"));
				}
			}
		}.execute();
	}
}
