/*
 * Income panel of the statistics screen, built on ChartFragmentBase. loadData fetches a JSON array
 * of series, and parseChartData turns its first two entries into chart series. Each series' label
 * is written into both its count-tip and total-tip views, and updateTotals writes its sum.
 * showDetail fills the count views and the date for one chart index, reading the same two series
 * from chartData.
 */
package statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import chartmodel.ChartSeries;
import chartview.ChartDataListener;

import com.letskargo.mobileshopTab.R;

import task.JsonTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class IncomeFragment extends ChartFragmentBase implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ChartDataListener {
	private TextView commissionCountView;
	private TextView commissionTotalView;
	private TextView orderCountView;
	private TextView orderTotalView;
	private TextView timeView;
	private TextView commissionCountTipView;
	private TextView orderCountTipView;
	private TextView commissionTotalTipView;
	private TextView orderTotalTipView;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		commissionCountView = (TextView) findView(R.id.commission_count);
		commissionTotalView = (TextView) findView(R.id.commission_total);
		orderCountView = (TextView) findView(R.id.order_count);
		orderTotalView = (TextView) findView(R.id.order_total);
		timeView = (TextView) findView(R.id.time);
		commissionCountTipView=(TextView) findView(R.id.commission_count_tip);
		orderCountTipView=(TextView) findView(R.id.order_count_tip);
		commissionTotalTipView=(TextView) findView(R.id.commission_total_tip);
		orderTotalTipView=(TextView) findView(R.id.order_total_tip);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_statistics_chart_income;
	}
	
	@Override
	void showDetail(int index) {
		// Expects chartData to hold at least two series, each with a "list" array that has an
		// entry at index; a missing entry leaves detail null.
		JSONObject detail=chartData.optJSONObject(0).optJSONArray("list").optJSONObject(index);
		commissionCountView.setText(detail.optString("data"));
		detail=chartData.optJSONObject(1).optJSONArray("list").optJSONObject(index);
		orderCountView.setText(detail.optString("data"));
		// The date and day shown come from the second series' entry.
		timeView.setText(detail.optString("date")+" "+detail.optString("day"));
	}

	@Override
	protected void updateTotals(JSONObject steries) {
		// A null series, or one without a "label" key, leaves the total views unchanged.
		if(steries==null||!steries.has("label")){
			return;
		}
		if(steries.optString("label").equals("")){
			commissionTotalView.setText(steries.optString("sum"));
		}else{
			orderTotalView.setText(steries.optString("sum"));
		}
	}
	
	@Override
	protected ArrayList<ChartSeries> parseChartData(JSONArray jsonData) {
		ArrayList<ChartSeries> res=new ArrayList<ChartSeries>();
		if(jsonData!=null){
			// Only entries 0 and 1 are read, and both must be objects. The first series uses
			// chart_color1 and the second chart_color2, in the same order as the tip views below.
			res.add(createSeries(toPoints(jsonData.optJSONObject(0).optJSONArray("list")), R.color.chart_color1));
			res.add(createSeries(toPoints(jsonData.optJSONObject(1).optJSONArray("list")), R.color.chart_color2));
			//update totals
			updateTotals(jsonData.optJSONObject(0));		
			updateTotals(jsonData.optJSONObject(1));
			// Each label serves as the caption for both the count view and the total view of its
			// series.
			String firstTip=jsonData.optJSONObject(0).optString("label");
			String secTip=jsonData.optJSONObject(1).optString("label");
			commissionCountTipView.setText(firstTip);
			orderCountTipView.setText(secTip);
			commissionTotalTipView.setText(firstTip);
			orderTotalTipView.setText(secTip);
		}
		return res;
	}

	@Override
	protected void loadData() {
		new JsonTask(this){
			@Override
			public void onResult(JSONObject resp) {
				// A reply without a "data" object is ignored, so the chart keeps its current data.
				JSONObject chartSeriesData = resp.optJSONObject("data");
				if (chartSeriesData != null) {
					JSONArray seriesArray = chartSeriesData.optJSONArray("data");
					IncomeFragment.this.setChartData(seriesArray);
				}
			}
		}.execute();
	}

	
}
