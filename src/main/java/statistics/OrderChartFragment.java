/*
 * Order chart page with two series: the first feeds the dx views and the second the zy views, each
 * with its own total, label and per-point count. A time line shows the selected point. The reply
 * comes from the order_chart API through an anonymous JsonTask.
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
 * 订单统计: 代销和自营两条线 (同收入统计的数据形状), 合计和点中那天的单数.
 */
public class OrderChartFragment extends ChartFragmentBase {
	private TextView dxCountView;
	private TextView zyCountView;
	private TextView dxTotalView;
	private TextView zyTotalView;
	private TextView dxCountTipView;
	private TextView zyCountTipView;
	private TextView dxTotalTipView;
	private TextView zyTotalTipView;
	private TextView timeView;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		dxCountView = (TextView) findView(R.id.dx_count);
		zyCountView = (TextView) findView(R.id.zy_count);
		dxTotalView = (TextView) findView(R.id.dx_total);
		zyTotalView = (TextView) findView(R.id.zy_total);
		dxCountTipView = (TextView) findView(R.id.dx_count_tip);
		zyCountTipView = (TextView) findView(R.id.zy_count_tip);
		dxTotalTipView = (TextView) findView(R.id.dx_total_tip);
		zyTotalTipView = (TextView) findView(R.id.zy_total_tip);
		timeView = (TextView) findView(R.id.time);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_statistics_chart_order;
	}

	@Override
	void showDetail(int index) {
		// Reads the same index from both series, so both lists need at least index+1 entries.
		// detail is then reassigned to the second series, so the date and day shown come from that
		// series.
		JSONObject detail = chartData.optJSONObject(0).optJSONArray("list").optJSONObject(index);
		dxCountView.setText(detail.optString("data"));
		detail = chartData.optJSONObject(1).optJSONArray("list").optJSONObject(index);
		zyCountView.setText(detail.optString("data"));
		timeView.setText(detail.optString("date") + " " + detail.optString("day"));
	}

	@Override
	protected void updateTotals(JSONObject series) {
		// This is an identity test, not equals. It holds because setChartData stores the same
		// JSONArray in chartData before parseChartData passes its elements here, so element 0 is
		// the very same object. Any other series is treated as the second.
		if (series == chartData.optJSONObject(0)) {
			dxTotalView.setText(series.optString("sum"));
		} else {
			zyTotalView.setText(series.optString("sum"));
		}
	}

	@Override
	protected ArrayList<ChartSeries> parseChartData(JSONArray jsonData) {
		ArrayList<ChartSeries> res = new ArrayList<ChartSeries>();
		// Fewer than two series leaves the list empty and the totals and labels unchanged.
		if (jsonData != null && jsonData.length() > 1) {
			res.add(createSeries(toPoints(jsonData.optJSONObject(0).optJSONArray("list")), R.color.chart_color1));
			res.add(createSeries(toPoints(jsonData.optJSONObject(1).optJSONArray("list")), R.color.chart_color2));
			updateTotals(jsonData.optJSONObject(0));
			updateTotals(jsonData.optJSONObject(1));
			// Each series label appears above both its count and its total.
			String firstTip = jsonData.optJSONObject(0).optString("label");
			String secTip = jsonData.optJSONObject(1).optString("label");
			dxCountTipView.setText(firstTip);
			zyCountTipView.setText(secTip);
			dxTotalTipView.setText(firstTip);
			zyTotalTipView.setText(secTip);
		}
		return res;
	}

	@Override
	protected void loadData() {
		new JsonTask(this) {
			@Override
			public String getApiName() {
				return "microshop.shop.order_chart";
			}

			@Override
			public void onResult(JSONObject resp) {
				// The reply shape is {data:{data:[series...]}}. Without the outer data object the
				// previous chart stays. A missing inner array clears the chart through
				// setChartData(null).
				JSONObject chartSeriesData = resp.optJSONObject("data");
				if (chartSeriesData != null) {
					setChartData(chartSeriesData.optJSONArray("data"));
				}
			}
		}.execute();
	}
}
