/*
 * A text view that works as a drop-down chooser. It shows the chosen item's name as text and its
 * corp_id as hint, and a tap opens a popup list under it. setItems must run before the list can
 * open; it builds the adapter and selects index 0. Picking a row maps the row position back to an
 * index in the full list, selects it, closes the popup and then tells the listener.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

import app.adapter.OffsetListAdapter;

/**
 * 下拉选择框 (物流公司): 显示选中项的 name, 提示文字是它的 corp_id; 点开是其余各项的列表.
 */
public class NiceSpinner extends TextView {
    private final ListView listView;
    private final PopupWindow popup;
    private OffsetListAdapter<JSONObject> adapter;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        // The popup is created focusable and touchable outside with a white background, so a tap
        // outside it closes it.
        popup = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows at or after the adapter's offset are shifted up by one, which skips the
                // slot at the offset. With offset 2, row 2 becomes index 3 and row 1 stays index
                // 1.
                int index = position >= adapter.getOffset() ? position + 1 : position;
                select(index);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    // The listener gets the full-list index, not the row position in the popup.
                    onItemSelectedListener.onItemSelected(parent, view, index, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens before setItems or when the list is empty.
                if (adapter == null || adapter.getCount() <= 0) {
                    return;
                }
                // The popup is matched to the spinner's current width each time it opens.
                popup.setWidth(getWidth());
                popup.showAsDropDown(NiceSpinner.this);
            }
        });
    }

    /** 各项是 JSONObject (name, corp_id); 先选中第一项 */
    public void setItems(List<JSONObject> items) {
        adapter = new OffsetListAdapter<JSONObject>(getContext(), items);
        listView.setAdapter(adapter);
        if (!items.isEmpty()) {
            select(0);
        }
    }

    private void select(int index) {
        JSONObject item = adapter.getItemAt(index);
        // The selected index becomes the adapter offset, which the row mapping above relies on the
        // next time a row is picked.
        adapter.setOffset(index);
        adapter.notifyDataSetChanged();
        setText(item.optString("name"));
        setHint(item.optString("corp_id"));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
