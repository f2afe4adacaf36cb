/*
 * Shows a list of FunctionItem entries as editable grid cells. A cell whose item is selected shows
 * its delete icon on a grey background. Tapping that icon removes the item from the list and
 * passes it, with the preferences, to the listener. Tapping a cell while any item is selected
 * clears every selection and redraws; otherwise the click goes to the listener. Nothing reaches
 * the listener until setListener has been called.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.FunctionItem;

import java.util.List;

public class EditableFunctionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and changed in place by deletes and selection resets, so getItems returns
     * the live list.
     */
    private List<FunctionItem> items;
    private SharedPreferences prefs;
    private EditableFunctionListener listener;
    private EditableFunctionHolder holder;

    public EditableFunctionAdapter(Context context, List<FunctionItem> items, SharedPreferences prefs) {
        this.context = context;
        this.items = items;
        this.prefs = prefs;
    }

    public List<FunctionItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size() ;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id instead of the position.
        return items.get(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new EditableFunctionHolder();
            convertView = View.inflate(context, R.layout.item_main_grid_function, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_main_funct);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_main_funct_icon);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_main_add);
            holder.addView = (ImageView) convertView.findViewById(R.id.iv_main_delect);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_main_funct_name);
            convertView.setTag(holder);
        } else {
            holder = (EditableFunctionHolder) convertView.getTag();
        }

        // Selection state sets both the delete icon and the background on every bind, so a
        // recycled cell never keeps the look of its previous item.
        FunctionItem item = items.get(position);
        if (item.selected) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.deleteView.setVisibility(View.GONE);
            holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        holder.iconView.setImageResource(item.iconRes);
        holder.titleView.setText(item.title);
        // The item is stored on the clickable views so the handlers read the bound item from the
        // view tag.
        holder.container.setTag(item);

        holder.deleteView.setTag(item);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    FunctionItem item = (FunctionItem) v.getTag();
                    // Removes by the position captured at bind time, then hands the tagged item
                    // and prefs to the listener; this adapter does not call notifyDataSetChanged
                    // here.
                    items.remove(position);
                    listener.onItemDelete(item, prefs);
                }
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionItem item = (FunctionItem) v.getTag();
                // While any item is selected, a tap only clears the selections and is not
                // forwarded.
                if (hasSelectedItem(items)) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).selected = false;
                    }
                    notifyDataSetChanged();
                } else if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });
        return convertView;
    }

    public void setListener(EditableFunctionListener l) {
        this.listener = l;
    }

    /**
     * Linear scan that stops at the first selected item; an empty list gives false.
     */
    private boolean hasSelectedItem(List<FunctionItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    private class EditableFunctionHolder {
        public TextView titleView;
        public ImageView deleteView;
        public ImageView iconView;
        public ImageView addView;
        public LinearLayout container;
    }

    public interface EditableFunctionListener {
        void onItemDelete(FunctionItem f, SharedPreferences sharedPreferences);
        void onItemClick(View view, FunctionItem item);
    }
}
