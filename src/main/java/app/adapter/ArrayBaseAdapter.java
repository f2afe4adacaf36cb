/*
 * Base adapter over a supplied list: the count is the list's size, or zero when the list is null,
 * items come back by position, and the position doubles as the id.
 */
package app.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayBaseAdapter<T> extends BaseAdapter {
	
	protected List<T> items = new ArrayList<T>();
	public ArrayBaseAdapter(List<T> items){
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public T getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
