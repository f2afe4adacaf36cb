/*
 * Lets the user pick one delivery option from a JSON array passed in the launching intent, and
 * returns the chosen object as the activity result. onCreate parses the array into items and
 * finishes the activity if parsing throws. initView builds a plain ListView in code; its adapter
 * shows each option's name, price and HTML detail. A tap sets the result to the item's JSON string
 * and closes the screen.
 */
package app.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpressSelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView listView;

    private ArrayList<JSONObject> items = new ArrayList<JSONObject>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = activity.getIntent();
        // Any exception while parsing the extra finishes the activity instead of showing the list.
        try {
            String value = intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
            JSONArray jsonArrays = new JSONArray(value);
            if (jsonArrays != null && jsonArrays.length() > 0) {
                int len = jsonArrays.length();
                for (int i = 0; i < len; i++) {
                    items.add(jsonArrays.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            activity.finish();
        }

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        actionBar.setTitle(R.string.confirm_order_express);

        // The ListView itself is the root view, so no layout file is inflated.
        rootView = listView = new ListView(activity);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(new ExpressAdapter());
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("com.drararia.westore.EXTRA_DATA", items.get(position).toString());
        // -1 is Activity.RESULT_OK. The caller reads the chosen option as a JSON string from
        // EXTRA_DATA.
        activity.setResult(-1, intent);
        activity.finish();
    }

    private class ExpressAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return itemAt(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public JSONObject itemAt(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.simple_list_item2, null);
                ((TextView) convertView.findViewById(android.R.id.text1)).setTextSize(18);

            }
            // view1 shows only on the first row. It is set on every call because rows are
            // recycled.
            if (position == 0) {
                convertView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.view1).setVisibility(View.GONE);
            }
            // The first line joins the option name and money with AppUtils.concat; the second
            // renders the detail field as HTML.
            JSONObject item = itemAt(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(AppUtils.concat(item.optString("dt_name"), "", item.optString("money"), ""));
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(Html.fromHtml(item.optString("detail")));
            return convertView;
        }
    }
}
