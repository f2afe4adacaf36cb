/*
 * Robolectric UI tests built on OrdersTestCase helpers that drive the address book. Each test logs
 * in as "1", opens 512 with a false EXTRA_VALUE extra, and follows each started activity by hand.
 * The first test adds an address through the editor and the area picker and checks how the area
 * and street are shown. The second edits a name, waits for the list to reflect it, then deletes
 * the entry and reopens the book.
 */
package app.address;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.letskargo.mobileshopTab.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.order.OrdersTestCase;

/** The address book (516/512) from the side menu, adding and editing (514) with the area picker (515), deleting. */
public class AddressBookTest extends OrdersTestCase {

    @Before
    public void logIn() throws Exception {
        login("1");
    }

    private static Activity addressBook() {
        return open(512, new Intent().putExtra(EXTRA + "EXTRA_VALUE", false));
    }

    private static ListView addresses(Activity book) {
        return (ListView) book.findViewById(R.id.address_list);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anAddressAddedWithTheAreaPickerJoinsTheBook() throws Exception {
        Activity book = addressBook();
        row(addresses(book), 1, 0);
        click(book, R.id.address_add);
        Activity editor = follow(book);
        type(editor, R.id.fragment_add_reciver_address_name, "小卡妈妈");
        type(editor, R.id.fragment_add_reciver_address_tel, "13900000003");
        click(editor, R.id.fragment_add_reciver_address_area);

        Activity picker = follow(editor);
        // The picker's text1 field is typed into twice: "杭州" before the zone list is read, and the
        // street after a zone row is clicked.
        type(picker, android.R.id.text1, "杭州");
        ListView zones = (ListView) picker.findViewById(android.R.id.list);
        View hangzhou = row(zones, 1, 0);
        zones.performItemClick(hangzhou, 0, 0);
        type(picker, android.R.id.text1, "文一路3号");
        click(picker, R.id.action_bar_titlebar_right);
        answer(editor, picker);
        // The area shows province, city and district joined by spaces.
        assertEquals("浙江 杭州市 西湖区", text(editor.getWindow().getDecorView(), R.id.fragment_add_reciver_address_area));

        click(editor, R.id.account_save_address_text);
        waitFor(editor::isFinishing);
        answer(book, editor);
        View added = row(addresses(book), 2, 1);
        assertEquals("小卡妈妈", text(added, R.id.acco_address_name));
        // The address line appends the street to the spaced area with no separator.
        assertEquals("浙江 杭州市 西湖区文一路3号", text(added, R.id.acco_address_adr));
    }

    @Test
    public void anAddressIsEditedAndThenDeleted() throws Exception {
        Activity book = addressBook();
        click(row(addresses(book), 1, 0), R.id.acco_address_edit);
        Activity editor = follow(book);
        type(editor, R.id.fragment_add_reciver_address_name, "卡卡");
        click(editor, R.id.account_save_address_text);
        waitFor(editor::isFinishing);
        answer(book, editor);
        // Polls until the list holds exactly one entry named 卡卡, so the edit must have replaced
        // the address rather than added a new one.
        waitFor(() -> addresses(book).getAdapter().getCount() == 1
                && text(addresses(book).getAdapter().getView(0, null, null), R.id.acco_address_name).equals("卡卡"));

        click(row(addresses(book), 1, 0), R.id.acco_address_edit);
        Activity again = follow(book);
        click(again, R.id.action_bar_titlebar_right);
        // Deletion needs the positive button of the confirm dialog; only after that does the
        // editor finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);
        settle();
        // A freshly opened book is asserted empty, so the deletion is checked against stored state
        // and not only against the old list.
        assertEquals(0, addresses(addressBook()).getAdapter().getCount());
    }
}
