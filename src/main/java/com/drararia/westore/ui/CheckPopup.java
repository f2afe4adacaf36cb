/*
 * Shows a full-screen popup listing Item rows, each drawn as a button whose selected state mirrors
 * Item.checked, with the item's hint as its text. Tapping a row makes that item the only checked
 * one, records its index, reports it to the ItemSelectListener along with the popup's mode, and
 * closes the popup. Tapping the backdrop or pressing any key also closes it. The items list is
 * shared with the caller, so after checked flags change, refresh() must be called for the rows to
 * redraw.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

import java.util.List;

public class CheckPopup extends PopupWindow {
	public static class Item {
		public String label = "";
		public String hint = "";
		public String extra = "";
		public boolean checked = false;
		
		/**
		 * Leaves extra empty; the row shows hint, not label.
		 */
		public Item(String content, String hint, boolean chk) {
			label = content;
			extra = "";
			this.hint = hint;
			checked = chk;
		}
		
		public Item(String label, String extra, String hint, boolean chk) {
			this.label = label;
			this.extra = extra;
			this.hint = hint;
			checked = chk;
		}
	}
	
	/**
	 * onItemSelected fires from select and notifySelected, while onItemChecked fires only from
	 * selectFirst, so the default pick can be told apart.
	 */
	public static interface ItemSelectListener {
		public void onItemSelected(Item item, int mode);
		public void onItemChecked(Item item, int mode);
	}
	
	/**
	 * Passed back unchanged in every listener call, so one listener can tell several popups apart.
	 */
	int mode;
	private View popupView;
	private Context context;
	private ListView listView;
	private ItemSelectListener listener;
	private List<Item> items;
	private ItemAdapter adapter;
	private int selectedIndex = 0;
	
	public CheckPopup(Context context, int mode, ItemSelectListener listener, List<Item> items) {
		this.context =context;
		this.listener = listener;
		this.items = items;
		this.mode = mode;
		
		initViews();
	}

	private void initViews() {
		popupView = View.inflate(context, R.layout.popup_custom_check,
				null);

		popupView.setFocusable(true);
		popupView.setFocusableInTouchMode(true);
		// Any key event, down or up, closes a showing popup and is consumed.
		popupView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (isShowing()) {
					dismiss();
					return true;
				}
				return false;
			}
		});
		setContentView(popupView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Gives the window a fully transparent background, so only the inflated layout is seen.
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		update();

		listView = (ListView)popupView.findViewById(R.id.listView1);
		listView.setAdapter(adapter = new ItemAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// The item is selected before the popup closes, so the listener runs while the
				// popup is still showing.
				select(position);
				dismiss();
			}
		});
		
		popupView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (isShowing())
					dismiss();
			}
		});
	}
	
	public void select(int pos) {
		// Out-of-range positions are ignored: with 3 items, pos 3 or -1 changes nothing and fires
		// no callback. Rows are not redrawn here; refresh() does that.
		if(items != null && items.size() > pos && pos >= 0){
			for (int i = 0; i < items.size(); i++) {
				items.get(i).checked = (pos == i);
			}
			selectedIndex = pos;

			if (listener != null) {
				listener.onItemSelected(items.get(pos), mode);
			}
		}
	}
	
	/**
	 * Re-reports the current selectedIndex without touching checked flags. The index is 0 until
	 * select or selectFirst changes it.
	 */
	public void notifySelected() {
		if (listener != null) {
			listener.onItemSelected(items.get(selectedIndex), mode);
		}
	}
	
	public void selectFirst() {
		if(items != null && items.size() > 0){
			for (int i = 0; i < items.size(); i++) {
				items.get(i).checked = (0 == i);
			}
			
			selectedIndex = 0;
			if (listener != null) {
				listener.onItemChecked(items.get(selectedIndex), mode);
			}
		}
	}
	
	/*
	 * 	自定义布局
	 */
	private class ItemAdapter extends BaseAdapter{
		private ViewHolder holder;

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Each row is inflated once and reused, and the holder kept in its tag saves
				// repeated findViewById calls.
				holder = new ViewHolder();
				convertView = View.inflate(CheckPopup.this.context, R.layout.item_customer_soft_child, null);
				holder.button = (Button)convertView.findViewById(R.id.button1);
				holder.textView = (TextView)convertView.findViewById(R.id.textView1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			Item item = (Item)CheckPopup.this.items.get(position);
			holder.button.setSelected(item.checked);
			holder.textView.setText(item.hint);
			
			return convertView;
		}
		
		private class ViewHolder {
			public Button button;
			public TextView textView;
		}
		
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}
}
