/*
 * Drives the invite screen (AgentActivity fragment 1808) under Robolectric against the test server
 * and checks its invite link and QR code. First it makes sure distribution.wallet.collect with
 * collect_type 2 gives an answer. It then reads that answer, so the expected values match what the
 * screen loads. After login and the home screen, it waits for loading to end before it clicks grid
 * tiles by position.
 */
package wealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import org.junit.Test;

import app.goods.GoodsTestCase;

/** Inviting a super partner (1808, the home tile 申请营业): the invite link and QR code from distribution.wallet.collect. */
public class MyGoodsFragmentTest extends GoodsTestCase {

    @Test
    public void showsThePartnerFeeCopiesTheInviteLinkAndOpensItsQrCode() throws Exception {
        // distribution.wallet.collect is the members area's; until that area serves it, this test
        // answers it from the member, as its caller reads it (data.link, data.qrcode).
        if (backend("distribution.wallet.collect", "collect_type", "2") == null) {
            // The handler is registered only when the first call gives null, so an answer the
            // server already has is kept; each link and QR value carries the caller's member_id.
            server.register("distribution.wallet.collect", call -> {
                JsonObject data = new JsonObject();
                data.addProperty("link", server.url() + "/wap/invite.html?member_id=" + call.param("member_id"));
                data.addProperty("qrcode", server.url() + "/qrcode?member_id=" + call.param("member_id"));
                return data;
            });
        }
        // This second read comes after any registration, so the link and qrcode checked below are
        // the values actually served, not fixed strings.
        JsonObject collect = backend("distribution.wallet.collect", "collect_type", "2");
        login("1");
        home();
        AgentActivity invite = open(1808);
        assertEquals("3560.00", ((TextView) invite.findViewById(R.id.collection_money)).getText().toString());
        GridView grid = (GridView) invite.findViewById(R.id.collection_grid);
        assertEquals(7, grid.getAdapter().getCount());
        // Both conditions are needed: a dialog that was never created is null, and waiting only
        // for isShowing to be false could pass before loading began.
        waitFor(() -> invite.getLoadingDialog() != null && !invite.getLoadingDialog().isShowing());

        // getView(5, null, grid) builds a new tile view only to pass to performItemClick, with
        // position and id both 5; tile 5 copies the link.
        grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(collect.get("link").getAsString(), clipboard.getText().toString());

        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        // Robolectric records started intents without launching them; AgentActivity.EXTRA_FRAGMENT
        // 1809 selects the QR screen.
        Intent qrCode = shadowOf(invite).getNextStartedActivity();
        assertEquals(1809, qrCode.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        assertEquals(collect.get("qrcode").getAsString(), qrCode.getStringExtra("com.drararia.westore.EXTRA_VALUE"));
        assertEquals("2", qrCode.getStringExtra("com.drararia.westore.EXTRA_TITLE"));
    }
}
