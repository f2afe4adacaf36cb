/*
 * Logs in as member 1 and opens the help centre on fragment 768, then waits for its two articles.
 * It checks that a row starts with its web content hidden. It then taps the first row and checks
 * that the row, built again by the adapter, shows the web content and the retract arrow.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.letskargo.mobileshopTab.R;

import org.junit.Test;

import app.goods.GoodsTestCase;

/** The help centre (768): its articles as rows, a tapped row opens its text below the title. */
public class HelpCentreTest extends GoodsTestCase {

    @Test
    public void listsTheHelpArticlesAndOpensOneInItsRow() throws Exception {
        login("1");
        AgentActivity help = open(768);
        ListView list = (ListView) help.findViewById(R.id.fragment_helpcentre_listview);
        // The articles arrive asynchronously, so the test waits for exactly two data rows before
        // reading any.
        waitFor(() -> count(list) == 2);
        assertEquals("如何提现", ((TextView) row(list, 1).findViewById(R.id.item_help_centre_title)).getText().toString());
        WebView closed = (WebView) row(list, 0).findViewById(R.id.item_help_centre_content_wv);
        // Row 0 is built before any tap, so its content view must start collapsed.
        assertEquals(View.GONE, closed.getVisibility());

        tapRow(list, 0);
        // The row is fetched again because the tap's effect only shows in a view the adapter
        // builds afterwards; the earlier view is a detached copy.
        View opened = row(list, 0);
        WebView content = (WebView) opened.findViewById(R.id.item_help_centre_content_wv);
        assertEquals(View.VISIBLE, content.getVisibility());
        // The opened article's HTML is read from the last loadDataWithBaseURL call on the shadowed
        // WebView.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("在商品管理里点进货"));
        // getCreatedFromResId tells which drawable resource the arrow was given, so this proves
        // the arrow changed.
        assertEquals(R.drawable.help_center_item_retract,
                shadowOf(((ImageView) opened.findViewById(R.id.item_help_centre_arrow)).getDrawable()).getCreatedFromResId());
    }
}
