/*
 * Fills ListView rows from a list of JSONObjects. Two parallel arrays pair a JSON key with a child
 * view id. A new row looks up its child views once and stores them in its tag, so recycled rows
 * skip the lookup. Each bind first sets the divider views from the row's position in the list. It
 * then writes each key's value into its view, choosing the method by view type. An optional
 * ViewBinder can claim a view before the default handling.
 */
package app.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

import java.util.List;

import org.json.JSONObject;

public class HelpCentreAdapter extends BaseAdapter {

    /**
     * Shared by reference with the caller, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    private List<JSONObject> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * viewIds[i] is filled from keys[i]; keys must be at least as long as viewIds or bindRow
     * throws.
     */
    private int[] viewIds;
    private String[] keys;
    private boolean showTopDivider = true;
    private ViewBinder binder;

    public HelpCentreAdapter(Context context, List<JSONObject> items, String[] keys, int[] ids) {
        this.items = items;
        this.context = context;
        this.viewIds = ids;
        this.keys = keys;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public HelpCentreAdapter(Context context, List<JSONObject> items, String[] keys, int[] ids, boolean showTopDivider) {
        this.items = items;
        this.context = context;
        this.viewIds = ids;
        this.keys = keys;
        this.showTopDivider = showTopDivider;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return inflateRow(position, convertView, parent, R.layout.item_help_centre);
    }

    /**
     * Works with any layout, as long as it holds every id in viewIds and the four divider ids used
     * below.
     */
    private View inflateRow(int position, View convertView, ViewGroup parent, int layout) {
        View row = null;
        try {
            if (convertView == null) {
                // Passing the parent with attachToRoot false lets the layout params resolve
                // against the ListView without adding the row to it.
                row = inflater.inflate(layout, parent, false);
                final View[] childs = new View[viewIds.length];
                for (int i = 0, size = childs.length; i < size; i++) {
                    childs[i] = row.findViewById(viewIds[i]);
                }
                // The tag array lines up index for index with viewIds, which bindRow relies on
                // when it reads childs[i].
                row.setTag(childs);
            } else {
                row = convertView;
            }

            // Dividers are reset first because a recycled row keeps the visibility set for its
            // previous position; b1 is not reset since every branch below sets it.
            row.findViewById(R.id.account_home_item_divider_martop)
                    .setVisibility(View.GONE);
            row.findViewById(R.id.account_home_item_divider_b2).setVisibility(
                    View.GONE);
            row.findViewById(R.id.account_home_item_divider_t).setVisibility(
                    View.GONE);
            // For 3 items, row 0 shows martop (when showTopDivider is set), t and b1; row 1 shows
            // b1; row 2 shows only b2. With 1 item, row 0 shows martop, t and b2.
            if (position == 0) {
                if (showTopDivider) {
                    row.findViewById(R.id.account_home_item_divider_martop)
                            .setVisibility(View.VISIBLE);
                }
                row.findViewById(R.id.account_home_item_divider_t)
                        .setVisibility(View.VISIBLE);
                row.findViewById(R.id.account_home_item_divider_b1)
                        .setVisibility(View.VISIBLE);
                if (items.size() == 1) {
                    row.findViewById(R.id.account_home_item_divider_b1)
                            .setVisibility(View.GONE);
                    row.findViewById(R.id.account_home_item_divider_b2)
                            .setVisibility(View.VISIBLE);
                }
            } else if (position < items.size() - 1) {
                row.findViewById(R.id.account_home_item_divider_b1)
                        .setVisibility(View.VISIBLE);
                row.findViewById(R.id.account_home_item_divider_b2)
                        .setVisibility(View.GONE);
            } else if (position == items.size() - 1) {
                row.findViewById(R.id.account_home_item_divider_b1)
                        .setVisibility(View.GONE);
                row.findViewById(R.id.account_home_item_divider_b2)
                        .setVisibility(View.VISIBLE);
            }

            bindRow(position, row);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    private void bindRow(int position, View row) {
        // Positions past the end of the list leave the row's views as they were.
        if (items.size() > position) {
            final JSONObject data = items.get(position);
            if (data != null) {
                final ViewBinder binder = this.binder;
                final View[] childs = (View[]) row.getTag();
                final String[] keys = this.keys;

                for (int i = 0, size = viewIds.length; i < size; i++) {
                    final View v = childs[i];
                    if (v != null) {
                        // opt gives null for a missing key, which becomes "" for text and web
                        // views.
                        final Object originData = data.opt(keys[i]);
                        String bindingData = originData == null ? "" : originData.toString();
                        if (bindingData == null)
                            bindingData = "";

                        // A binder returning true has handled the view itself
                        boolean bound = false;
                        // When onBind returns true, the default handling below is skipped for that
                        // view only.
                        if (binder != null) {
                            bound = binder.onBind(v, data, bindingData);
                        }

                        if (bound) {
                            continue;
                        }

                        // Checkable is tested before TextView because CheckBox and similar widgets
                        // extend TextView, and would otherwise get text instead of a checked
                        // state.
                        if (v instanceof Checkable) {
                            if (originData instanceof Boolean) {
                                ((Checkable) v).setChecked((Boolean) originData);
                            } else {
                                throw new IllegalStateException(
                                        v.getClass()
                                                .getName()
                                                + " should be bound to a Boolean, not a "
                                                + originData.getClass());
                            }
                        } else if (v instanceof TextView) {
                            bindText((TextView) v, bindingData);
                        } else if (v instanceof ImageView) {
                            // The value must be an Integer resource id, such as the drawable ids
                            // the help list stores under its image key.
                            if (originData instanceof Integer) {
                                loadImage((ImageView) v, (Integer) originData);
                            } else {
                                throw new IllegalStateException(
                                        v.getClass()
                                                .getName()
                                                + " is not a  view that can be bounds by this SimpleAdapter");
                            }
                        } else if (v instanceof WebView) {
                            // The WebView receives the string form of the value, so the value of a
                            // missing key arrives as "".
                            loadWebContent((WebView) v, bindingData);
                        } else {
                            throw new IllegalStateException(
                                    v.getClass()
                                            .getName()
                                            + " is not a  view that can be bounds by this SimpleAdapter");
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadWebContent(final WebView webView, final String bindingData) {
        final String content = bindingData;
        try {
            if (content != null && !content.isEmpty()) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
            new Runnable() {
                @Override
                public void run() {
                    webView.setBackgroundResource(
                            R.color.item_webview_background_color);
                    // The later setBuiltInZoomControls(false) call overrides this one, so built-in
                    // zoom controls end up off while zoom support stays on.
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setJavaScriptEnabled(true);

                    WebSettings webSettings = webView.getSettings();
                    webSettings.setSupportZoom(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setPluginState(WebSettings.PluginState.ON);

                    // A new client replaces any earlier one on each bind. URL loading keeps the
                    // default behaviour.
                    webView.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view,
                                                                String url) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                            // After every page load, a javascript: URL calls
                            // window.aliasInHtml.getHTML with the body's inner HTML.
                            view.loadUrl("javascript:window.aliasInHtml.getHTML(document.body.innerHTML);");
                        }
                    });
                    // The viewport tag sizes the page to the device width, and the max-width rule
                    // keeps wide images and tables from overflowing.
                    String new_content = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
                            + "<style>* {max-width:100%;}* {font-size:1.0em;}</style>"
                            + content;
                    webView.loadDataWithBaseURL(null, new_content, "text/html",
                            "utf8", null);

                }
            }.run();
        } catch (NumberFormatException nfe) {
        }
    }

    public void bindText(TextView v, String data) {
        v.setText(data);
    }

    public void loadImage(ImageView view, int id) {
        view.setImageResource(id);
    }

    /**
     * onBind receives the view, the row's whole JSONObject and the string form of its value. It
     * returns true when it has set the view itself.
     */
    static public interface ViewBinder {

        boolean onBind(View view, Object data, String textRepresentation);

    }
}
