/*
 * Logs member 1 in, opens screen 208 on its income tab, and checks the income, order and visitor
 * tabs against the seeded server data. For each tab it waits for one figure before reading the
 * others directly.
 */
package statistics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.letskargo.mobileshopTab.R;

import org.junit.Test;

import shoptest.ShopTestCase;

/** The statistics page as the home screen opens it, and its three charts. */
public class StatisticsJobsTest extends ShopTestCase {

    private static String text(AgentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void incomeOrderAndVisitorCharts() throws Exception {
        login("1");
        // DEFAULT_TYPE_KEY carries the id of the radio button to select first.
        AgentActivity statistics = open(208, new Intent().putExtra(StatisticsFragment.DEFAULT_TYPE_KEY, R.id.income_rb));
        waitForText(statistics, R.id.order_total, "222.00");
        assertEquals("66.00", text(statistics, R.id.order_count));
        assertEquals("订单收入", text(statistics, R.id.order_total_tip));

        // Each new tab loads its own figures, so the test waits again for one of them.
        statistics.findViewById(R.id.order_rb).performClick();
        waitForText(statistics, R.id.zy_total, "3");
        assertEquals("1", text(statistics, R.id.dx_total));

        statistics.findViewById(R.id.visitor_rb).performClick();
        waitForText(statistics, R.id.visitor_total, "182");
        assertEquals("浏览量", text(statistics, R.id.visitor_total_tip));
    }
}
