/*
 * Shows a list of IconItem entries as grid cells with an icon and a title. The common grid layout
 * is inflated once per cell and reused through a holder kept in the view tag. Positions serve as
 * ids.
 */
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

public class IconGridAdapter extends BaseAdapter {

	private List<IconItem> items;
	private LayoutInflater inflater;
	
	public IconGridAdapter(Context context, List<IconItem> items) {
		this.items = items;
		// The inflater comes from the context's system service, so each inflate uses that context.
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItemAt(position);
	}

	public IconItem getItemAt(int position){
		return this.items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IconGridHolder iconGridHolder;
		if(convertView == null){
			iconGridHolder = new IconGridHolder();
			// Inflated without a parent; the holder lookups happen only here, once per new view.
			convertView = this.inflater.inflate(R.layout.item_common_grid, null);

			iconGridHolder.iconView = (ImageView) convertView.findViewById(R.id.gridview_icon);
			iconGridHolder.titleView = (TextView) convertView.findViewById(R.id.gridview_title);
			convertView.setTag(iconGridHolder);
		}else{
			iconGridHolder = (IconGridHolder) convertView.getTag();
		}
		
		// The icon and title are set on every bind, overwriting whatever a recycled view showed.
		IconItem item = this.getItemAt(position);
		iconGridHolder.iconView.setImageResource(item.iconRes);
		iconGridHolder.titleView.setText(item.title);
		
		return convertView;
	}
	

	private class IconGridHolder {
		private ImageView iconView;
		private TextView titleView;
	}
}
