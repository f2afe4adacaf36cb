/*
 * Builds an editable grid of up to eight shortcut functions whose order and visibility are kept in
 * a private SharedPreferences file. loadItems reads one integer per slot key, in slot order, and
 * addItem turns each negative code into a FunctionItem; positive codes, including the defaults,
 * add nothing. Drags reach onChange, which moves the item, keeps each slot key at its position and
 * rewrites every slot. Taps reach onItemClick, which opens a screen through AgentActivity unless
 * the item is selected.
 */
package com.drararia.westore.activity.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.FunctionItem;
import com.drararia.westore.ui.DragGridView;
import com.drararia.westore.ui.DragMoreHeaderGridView;

import app.adapter.EditableFunctionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment  extends BaseFragment implements EditableFunctionAdapter.EditableFunctionListener{
    private DragMoreHeaderGridView gridView;
    private EditableFunctionAdapter adapter;
    private List<FunctionItem> items= new ArrayList<FunctionItem>();
    private SharedPreferences preferences;
    /**
     * Function ids stored as FunctionItem ids and matched in onItemClick; they are also the
     * positive defaults in loadItems, which addItem ignores.
     */
    private static final int GOODS = 1,SHOP = 2,ORDER = 3,WALLET = 4,MEMBER = 5,STATISTICS = 6,COLLEGE = 7,WITHDRAW = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("更多");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_more_main,null);


        gridView = (DragMoreHeaderGridView) findViewById(R.id.more_grid);

        // Must run before the adapter is built, because it assigns preferences and fills items,
        // and both are handed to the adapter.
        loadItems();
        adapter = new EditableFunctionAdapter(activity,items,preferences);
        adapter.setListener(this);
        gridView.setAdapter(adapter);

        gridView.setOnChangeListener(new DragGridView.OnChangeListener() {
            @Override
            public void onChange(int from, int to) {
                // A negative index means there is no valid drag target, so nothing is moved or
                // saved.
                if (from < 0 || to <0 )return;
                // Works on the adapter's list; onSelect below uses the fragment's own items field.
                List<FunctionItem> items = adapter.getItems();
                // Keys name slots, not functions: the loop rotates keys between from and to so
                // that, after the item moves, each position keeps its key. Example with from=3,
                // to=1 and keys k0..k3 on A0..A3: A1 gets k2, A2 gets k3 and A3 gets k1; moving A3
                // to index 1 gives A0 k0, A3 k1, A1 k2, A2 k3.
                if(from>to){
                    String mkey= items.get(to).key;
                    for (int i=to;i<from;i++) {
                        items.get(i).key = items.get(i + 1).key;
                    }
                    items.get(from).key = mkey;
                }else{
                    String mkey= items.get(to).key;
                    for (int i=to;i>from;i--) {
                        items.get(i).key = items.get(i - 1).key;
                    }
                    items.get(from).key = mkey;
                }
                // The item is removed by object and inserted at to; the rotated keys already match
                // its new slot. It also loses its selected state, so the next tap on it navigates.
                FunctionItem selectItem = items.get(from);
                selectItem.selected = false;
                items.remove(selectItem);
                items.add(to, selectItem);

                // Every slot is rewritten so that loadItems rebuilds the new order; commit writes
                // synchronously before the grid refreshes.
                SharedPreferences.Editor edit = preferences.edit();
                for(int i=0;i<items.size();i++){
                    FunctionItem temp1 = items.get(i);
                    edit.putInt(temp1.key,temp1.value);
                }
                edit.commit();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelect(int index) {
                // Selection is exclusive: every flag is cleared before one is set. A selected item
                // is ignored by onItemClick.
                for(int i=0;i<items.size();i++){
                    items.get(i).selected = false;
                }
                items.get(index).selected = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    private void loadItems() {
        // Slot keys are read in a fixed order, so list order follows slot order. A missing key
        // falls back to the positive constant, which addItem skips.
        preferences = activity.getSharedPreferences("FunctBean",Activity.MODE_PRIVATE);
        addItem(preferences.getInt("0x01",GOODS),"0x01");
        addItem(preferences.getInt("0x02",SHOP),"0x02");
        addItem(preferences.getInt("0x03",ORDER),"0x03");
        addItem(preferences.getInt("0x04",WALLET),"0x04");
        addItem(preferences.getInt("0x05",MEMBER),"0x05");
        addItem(preferences.getInt("0x06",STATISTICS),"0x06");
        addItem(preferences.getInt("0x07",COLLEGE),"0x07");
        addItem(preferences.getInt("0x08",WITHDRAW),"0x08");
    }

    @Override
    public void onItemClick(View view, FunctionItem item) {
        // Tapping the selected item does nothing. Each other id opens AgentActivity with its own
        // fixed code, and an id outside the switch is ignored.
        if (!item.selected) {
            switch (item.id){
                case GOODS:
                    startActivity(AgentActivity.newIntent(activity,2049));
                    break;
                case SHOP:
                    startActivity(AgentActivity.newIntent(activity,2304));
                    break;
                case ORDER:
                    startActivity(AgentActivity.newIntent(activity,1550));
                    break;
                case WALLET:
                    startActivity(AgentActivity.newIntent(activity,1807));
                    break;
                case MEMBER:
                    startActivity(AgentActivity.newIntent(activity,285));
                    break;
                case STATISTICS:
                    startActivity(AgentActivity.newIntent(activity,208));
                    break;
                case COLLEGE:
                    startActivity(AgentActivity.newIntent(activity,1025));
                    break;
                case WITHDRAW:
                    startActivity(AgentActivity.newIntent(activity,1805));
                    break;
            }
        }
    }
    /**
     * Only codes -1 to -8 add an item, each with its matching id, icon and title plus the slot
     * key. Any other code, such as a positive default, adds nothing. Any function can therefore
     * sit in any slot.
     */
    public void addItem(int type,String key) {
        switch (type) {
            case -1:
                items.add(new FunctionItem(GOODS, R.drawable.main_good,"商品", key, false,type));
                break;
            case -2:
                items.add(new FunctionItem(SHOP, R.drawable.main_shop,"店铺", key, false,type));
                break;
            case -3:
                items.add(new FunctionItem(ORDER, R.drawable.main_order,"订单", key, false,type));
                break;
            case -4:
                items.add(new FunctionItem(WALLET, R.drawable.main_wallet,"钱包", key, false,type));
                break;
            case -5:
                items.add(new FunctionItem(MEMBER, R.drawable.main_partner,"会员", key, false,type));
                break;
            case -6:
                items.add(new FunctionItem(STATISTICS, R.drawable.main_statistics,"统计", key, false,type));
                break;
            case -7:
                items.add(new FunctionItem(COLLEGE, R.drawable.main_college,"学院", key, false,type));
                break;
            case -8:
                items.add(new FunctionItem(WITHDRAW, R.drawable.main_withdraw,"收钱", key, false,type));
                break;
        }
    }

    @Override
    public void onItemDelete(FunctionItem item, SharedPreferences preferences) {
        // Writes the negated value under the slot key. For an item added with a negative code this
        // stores a positive one, which addItem skips on the next load. The item is only refreshed
        // here, not removed from the list.
        String key = item.key;
        int value = item.value;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key,-value);
        edit.commit();
        adapter.notifyDataSetChanged();
    }
}
