/*
 * Grid adapter over a list of JSON objects whose cells all show the fixed text "11"; the items
 * only set the count and are returned by position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

import java.util.List;

import org.json.JSONObject;

public class JsonGridAdapter extends BaseAdapter {

	private List<JSONObject> jsonItems;
	private LayoutInflater inflater;
	
	public JsonGridAdapter(LayoutInflater inflater, List<JSONObject> jsonItems) {
		this.jsonItems = jsonItems;
		this.inflater = inflater;
	}
	
	@Override
	public int getCount() {
		return this.jsonItems.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getJsonItem(position);
	}

	public JSONObject getJsonItem(int position){
		return this.jsonItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled views are reused as they are, since every cell gets the same text.
		if(view == null){
			view = this.inflater.inflate(R.layout.item_screen_grid, null);
		}
		
		// The inflated layout's root must be a TextView, or this cast fails.
		TextView textView = (TextView) view;
		textView.setText("11");
		
		return view;
	}
}
