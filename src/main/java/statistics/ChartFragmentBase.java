/*
 * Base for one chart page. initView inflates the subclass layout, routes the chart's
 * point-selection callback back to this fragment and calls loadData. The subclass's reply then
 * flows into setChartData, which stores the raw series, has parseChartData build the chart lines
 * (subclasses also fill totals and labels there) and shows the last point's detail. A tap on a
 * point re-enters showDetail, and any radio change re-enters loadData.
 */
package statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import chartmodel.ChartSeries;
import chartview.ChartDataListener;
import chartview.ChartView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计页里的一张折线图: 子类给出布局 (含 chart1 图表), 取数 (loadData 后交给 setChartData),
 * 把各条线的数据变成 ChartSeries, 显示合计和点中那一点的明细.
 */
public abstract class ChartFragmentBase extends BaseFragment implements RadioGroup.OnCheckedChangeListener, ChartDataListener {
	/** 取回的各条线: [{label, sum, list:[{data, date, day}]}] */
	protected JSONArray chartData = new JSONArray();
	private ChartView chartView;

	protected abstract int getLayoutId();

	abstract void showDetail(int index);

	protected abstract void updateTotals(JSONObject series);

	protected abstract ArrayList<ChartSeries> parseChartData(JSONArray jsonData);

	protected abstract void loadData();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 图表放在统计页里, 标题栏是统计页的
		titleBar.setShowTitleBar(false);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(getLayoutId(), null);
		chartView = (ChartView) findView(R.id.chart1);
		chartView.setChartDataListener(this);
		loadData();
	}

	/**
	 * chartData is assigned before parseChartData runs because subclasses read it there and
	 * compare against it. A null reply becomes an empty array, so later reads find no series. With
	 * 7 points the detail shown is index 6.
	 */
	public void setChartData(JSONArray data) {
		chartData = data == null ? new JSONArray() : data;
		chartView.setSeries(parseChartData(data));
		if (chartView.getCount() > 0) {
			showDetail(chartView.getCount() - 1);
		}
	}

	/** 每个点的 data 值 */
	protected ArrayList<Float> toPoints(JSONArray list) {
		ArrayList<Float> points = new ArrayList<Float>();
		for (int i = 0; list != null && i < list.length(); i++) {
			// A missing "data" value falls back to 0, e.g. [{data:12.5},{}] gives [12.5, 0.0]. A
			// null list yields an empty list.
			points.add((float) list.optJSONObject(i).optDouble("data", 0));
		}
		return points;
	}

	protected ChartSeries createSeries(ArrayList<Float> points, int colorRes) {
		return new ChartSeries(points, getResources().getColor(colorRes));
	}

	@Override
	public void onDataSelected(int index) {
		showDetail(index);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		loadData();
	}
}
