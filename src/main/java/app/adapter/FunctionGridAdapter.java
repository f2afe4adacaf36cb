/*
 * Shows function shortcuts in a grid of fixed-height cells. While there are fewer than eight
 * items, a trailing "more" cell opens AgentActivity. The constructor sizes the cells from the
 * screen width. getView binds each item's icon, title and selection look, plus a count badge for
 * id 3. Tapping a selected item's delete icon removes it from the list and tells the listener.
 * Tapping an item cell either clears all selections or forwards the click.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.FunctionItem;
import com.drararia.westore.ui.BadgeView;

import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; setItems swaps it without calling notifyDataSetChanged.
     */
    private List<FunctionItem> items;
    private SharedPreferences prefs;
    private FunctionActionListener listener;
    /**
     * Reassigned on every getView call to the holder of the cell being bound.
     */
    private FunctionHolder currentHolder;
    WindowManager windowManager;
    private int itemHeight = 0;

    public FunctionGridAdapter(Context context, List<FunctionItem> items, SharedPreferences prefs) {
        this.context = context;
        this.items = items;
        this.prefs = prefs;

        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Cell height scales with the screen width in pixels by 332/1080 using integer math: 1080
        // gives 332 and 720 gives 221.
        itemHeight = windowManager.getDefaultDisplay().getWidth()*332/1080;
    }

    public void setItems(List<FunctionItem> items) {
        this.items = items;
    }

    public List<FunctionItem> getItems() {
        return items;
    }

    // With fewer than 8 items an extra "more" cell is appended at the end
    @Override
    public int getCount() {
        // Example: 5 items give 6 cells with the "more" cell at position 5, while 8 or more give
        // exactly the item count.
        return items.size() < 8 ? items.size() + 1 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item's own id, which also selects the badge cell below.
        return items.get(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            currentHolder = new FunctionHolder();
            convertView = View.inflate(context, R.layout.item_main_grid_function, null);
            currentHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_main_funct);
            currentHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_main_funct_icon);
            currentHolder.addView = (ImageView) convertView.findViewById(R.id.iv_main_add);
            currentHolder.deleteView = (ImageView) convertView.findViewById(R.id.iv_main_delect);
            currentHolder.titleView = (TextView) convertView.findViewById(R.id.tv_main_funct_name);
            // The width fills the column; the height is the computed cell height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (FunctionHolder) convertView.getTag();
        }

        // The "more" cell has no item behind it, so it hides the delete icon and any badge a
        // recycled view carries before drawing its own icon and title.
        if (items.size() < 8 && position == items.size()) {
            currentHolder.deleteView.setVisibility(View.GONE);
            if (currentHolder.badgeView != null) {
                currentHolder.badgeView.hide();
            }
            currentHolder.iconView.setImageResource(R.drawable.more_item);
            currentHolder.titleView.setText("更多");
            currentHolder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
            currentHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens AgentActivity with the launch argument 6 instead of notifying the
                    // listener.
                    context.startActivity(AgentActivity.getLaunchIntent(context, 6));
                }
            });
        } else {
            // The item with id 3 shows a count badge
            FunctionItem item = items.get(position);
            if (item.id == 3) {
                // One badge is attached per cell view and reused on later binds; views not for
                // id 3 hide it.
                if (currentHolder.badgeView == null) {
                    currentHolder.badgeView = new BadgeView(context, convertView.findViewById(R.id.ll_main_funct));
                    currentHolder.badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
                    currentHolder.badgeView.setBadgeMargin(15);
                    currentHolder.badgeView.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
                }
                BadgeView badgeView = currentHolder.badgeView;
                // A zero or negative count hides the badge; 5 shows "5" and 150 shows "99+".
                if (item.badgeCount <= 0) {
                    badgeView.hide();
                } else {
                    badgeView.show();
                    if (item.badgeCount > 99) {
                        badgeView.setText("99+");
                    } else {
                        badgeView.setText(String.valueOf(item.badgeCount));
                    }
                }
            } else if (currentHolder.badgeView != null) {
                currentHolder.badgeView.hide();
            }


            currentHolder.titleView.setVisibility(View.VISIBLE);
            // Both branches set the delete icon and the background, so the look never carries over
            // between recycled cells.
            if (item.selected) {
                currentHolder.deleteView.setVisibility(View.VISIBLE);
                currentHolder.container.setBackgroundColor(Color.parseColor("#F5F5F5"));
            } else {
                currentHolder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                currentHolder.deleteView.setVisibility(View.GONE);
            }

            currentHolder.iconView.setImageResource(item.iconRes);
            currentHolder.titleView.setText(item.title);
            currentHolder.container.setTag(item);
            currentHolder.deleteView.setTag(item);
            currentHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        FunctionItem item = (FunctionItem) v.getTag();
                        // Removes by the position captured when this cell was bound, then passes
                        // the tagged item and prefs to the listener; without a listener nothing is
                        // removed.
                        items.remove(position);
                        listener.onItemDelete(item, prefs);
                    }
                }
            });
            currentHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionItem item = (FunctionItem) v.getTag();
                    // With any item selected, a tap clears every selection and redraws instead of
                    // forwarding; otherwise the listener gets the view and its tagged item.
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
        }
        return convertView;
    }

    public void setListener(FunctionActionListener l) {
        this.listener = l;
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    private boolean hasSelectedItem(List<FunctionItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    private class FunctionHolder {
        public TextView titleView;
        public ImageView deleteView;
        public ImageView iconView;
        public ImageView addView;
        public LinearLayout container;
        /**
         * Created lazily for the first id 3 item bound to this cell and kept for later binds.
         */
        public BadgeView badgeView;
    }

    public interface FunctionActionListener {
        /**
         * The deletion callback receives the preferences given to the constructor along with the
         * removed item.
         */
        void onItemDelete(FunctionItem item, SharedPreferences prefs);
        void onItemClick(View view, FunctionItem item);
    }
}
