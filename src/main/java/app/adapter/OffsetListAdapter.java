/*
 * Spinner adapter over a list that hides the entry at the inherited offset, so the count is one
 * less than the list size.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

public class OffsetListAdapter<T> extends SpinnerItemAdapter {
    private final List<T> items;
    
    public OffsetListAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }
    
    @Override
    public int getCount() {
        return this.items.size() - 1;
    }
    
    @Override
    public T getItemAt(int position) {
        // Raw list access that ignores the offset.
        return this.items.get(position);
    }
    
    // Skips the entry at the offset position
    @Override
    public T getItem(int position) {
        // With the default offset of 0, every position reads one ahead, which skips the first
        // entry.
        return position >= this.offset ?
                this.items.get(position+1) :
                this.items.get(position);
    }
}
