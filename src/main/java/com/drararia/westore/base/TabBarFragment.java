/*
 * Adds a horizontal tab bar above the list of a BaseListFragment. onTopLayoutReady inflates the
 * bar and its adapter into the top layout, and onPostInit sizes the tabs to a quarter of the
 * screen width, calls resetAndLoad and redraws the bar. A tap on a tab makes it the only selected
 * BarItem, redraws the bar and calls onRefresh; subclasses read the chosen tab through
 * getSelectedValue.
 */
package com.drararia.westore.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.ui.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabBarFragment<T> extends BaseListFragment<T> {
	protected List<BarItem> items = new ArrayList<BarItem>();

	private int itemWidth = 0;
	void setColumnCount(int count) {
		// Integer share of the display width per tab: 1080 px with count 4 gives 270, and a count
		// of 0 throws ArithmeticException.
		itemWidth = activity.getWindowManager().getDefaultDisplay().getWidth() / count;
	}
	
	private void selectItem(int id) {
		// Out-of-range ids are ignored and the current selection stays.
		if (items == null || items.size() <= id) {
			return;
		}
		// Clears every selection first, so exactly one item is selected afterwards.
		for (BarItem item : items) {
			if (item.selected) {
				item.selected = false;
			}
		}
		items.get(id).selected = true;
		onItemSelected(items.get(id));
	}
	
	public void onItemSelected(BarItem item) {
		
	}
	
	protected String getSelectedValue() {
		for (BarItem item : items) {
			if (item.selected) {
				return item.value;
			}
		}
		// Empty string when no item is selected.
		return "";
	}
	
	private class BarAdapter extends BaseAdapter {
		@Override
		public Object getItem(int position) {
			return getBarItem(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public BarItem getBarItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(activity, R.layout.item_radio_bar,
						null);
				// Width is applied only when a row is first inflated, so recycled rows keep the
				// width they were created with.
				convertView.setLayoutParams(new RelativeLayout.LayoutParams(
						itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
			}
			BarItem item = getBarItem(position);
			convertView.findViewById(R.id.view_color).setSelected(item.selected);
			((TextView) convertView.findViewById(R.id.textView1)).setText(item.label);
			return convertView;
		}
	}

	private LinearLayout barView;
	private HorizontalListView listView2;
	private BarAdapter adapter2;
	
	protected abstract void resetAndLoad();
	
	
	@Override
	protected void onPostInit() {
		super.onPostInit();
		setColumnCount(4);
		resetAndLoad();
		// Uses adapter2 from onTopLayoutReady, so that hook must have run before this one.
		adapter2.notifyDataSetChanged();
	}
	
	@Override
	protected void onTopLayoutReady(LinearLayout topLayout) {
		barView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.base_radio_bar, null);
		listView2 = (HorizontalListView) barView.findViewById(R.id.bar_list_view);
		adapter2 = new BarAdapter();
		listView2.setAdapter(adapter2);
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectItem(position);
				adapter2.notifyDataSetChanged();
				// Called after the selection changes, so getSelectedValue already returns the new
				// tab's value.
				onRefresh();
			}
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		barView.setLayoutParams(param);
		topLayout.addView(barView);
	}

	/**
	 * An inner, not static, class, so each instance needs an enclosing TabBarFragment; selected is
	 * public and only selectItem keeps it to one item.
	 */
	public class BarItem {
		public BarItem(String label, String value, boolean selected) {
			this.label = label;
			this.value = value;
			this.selected = selected;
		}

		public String label;
		public String value;
		public boolean selected;
	}

}
