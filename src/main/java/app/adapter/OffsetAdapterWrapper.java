/*
 * Spinner adapter that exposes a wrapped ListAdapter minus the entry at the inherited offset,
 * keeping the rest in order.
 */
package app.adapter;

import android.content.Context;
import android.widget.ListAdapter;

public class OffsetAdapterWrapper extends SpinnerItemAdapter {

    private final ListAdapter adapter;

    public OffsetAdapterWrapper(Context context, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return this.adapter.getCount() - 1;
    }

    @Override
    public Object getItemAt(int position) {
        // Reads the wrapped adapter directly, without the skip.
        return this.adapter.getItem(position);
    }

    // Skips the entry at the offset position
    @Override
    public Object getItem(int position) {
        // Example: with offset 2 over A, B, C, D, positions 0, 1 and 2 give A, B and D.
        return position >= this.offset ?
                this.adapter.getItem(position + 1) :
                this.adapter.getItem(position);
    }

}
