/*
 * Base for spinner adapters whose entries are JSON objects. getView shows each entry's "name" as
 * the text and its "corp_id" as the hint. Subclasses decide the count and which entry a position
 * maps to; both subclasses here skip the entry at offset.
 */
package app.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

import org.json.JSONObject;

public abstract class SpinnerItemAdapter<T> extends BaseAdapter {
    
    protected Context context;
    /**
     * Defaults to 0 and is read by subclasses in getItem; changing it does not refresh the view.
     */
    protected int offset;
    
    public SpinnerItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TextView textView;
        if (convertView == null) {
            view = View.inflate(this.context, R.layout.spinner_list_item, null);
            textView = (TextView)view.findViewById(R.id.tv_tinted_spinner);

            // The selector background is applied only on API 16 and above; older versions keep the
            // layout default.
            if (Build.VERSION.SDK_INT >= 16) {
                textView.setBackgroundResource(R.drawable.selector);
            }
            view.setTag(new SpinnerHolder(textView));
        } else {
            view = convertView;
            textView = ((SpinnerHolder)convertView.getTag()).textView;
        }
        // getItem must return a JSONObject or this cast fails; a missing key shows as an empty
        // string.
        textView.setText(((JSONObject) getItem(position)).optString("name"));
        textView.setHint(((JSONObject) getItem(position)).optString("corp_id"));
        return view;
    }
    
    public abstract T getItemAt(int position);
    
    @Override
    public abstract T getItem(int position);
    
    @Override
    public abstract int getCount();

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    protected static class SpinnerHolder {
        public TextView textView;
        
        public SpinnerHolder(TextView textView) {
            this.textView = textView;
        }
    }
    
    public int getOffset() {
        return offset;
    }
    
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
