package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.IconItem;

import java.util.List;

/**
 * Plain grid of icon and title cells taken from a fixed list.
 */
public class IconGridAdapter extends BaseAdapter {

	private List<IconItem> items;
	private LayoutInflater inflater;
	
	public IconGridAdapter(Context context, List<IconItem> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.getItemAt(arg0);
	}

	public IconItem getItemAt(int position){
		return this.items.get(position);
	}
	@Override
	public long getItemId(int arg0) {
		// The position stands in as the id, so ids are not stable when the list changes.
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		IconGridHolder iconGridHolder;
		if(arg1 == null){
			iconGridHolder = new IconGridHolder();
			arg1 = this.inflater.inflate(R.layout.item_common_grid, null);

			iconGridHolder.iconView = (ImageView) arg1.findViewById(R.id.gridview_icon);
			iconGridHolder.titleView = (TextView) arg1.findViewById(R.id.gridview_title);
			arg1.setTag(iconGridHolder);
		}else{
			iconGridHolder = (IconGridHolder) arg1.getTag();
		}
		
		// Binds each time so a recycled view never keeps an older icon or title.
		IconItem item = this.getItemAt(arg0);
		iconGridHolder.iconView.setImageResource(item.iconRes);
		iconGridHolder.titleView.setText(item.title);
		
		return arg1;
	}
	

	private class IconGridHolder {
		private ImageView iconView;
		private TextView titleView;
	}
}
