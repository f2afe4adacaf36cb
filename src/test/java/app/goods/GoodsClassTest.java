/*
 * Covers the shop class list (2053) and the screen of goods in one class. Each result is checked
 * on screen and again in the test backend through backend and goods calls. Class edits made in
 * edit mode are checked in the backend only after the finish button. Moving a good happens per row
 * and changes its special_id. Each test logs in with "1" and starts from a list of two classes.
 */
package app.goods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.google.gson.JsonElement;
import com.letskargo.mobileshopTab.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop classes (2053: add, rename, delete) and the goods in one class (2052: SpecialGoodsEdit/Pick). */
public class GoodsClassTest extends GoodsTestCase {

    @Before
    public void logIn() throws Exception {
        login("1");
    }

    /**
     * Collects each special_name from the data array of microshop.special.index in response order,
     * so assertions compare the order as well as the names.
     */
    private List<String> classNames() {
        List<String> names = new ArrayList<String>();
        for (JsonElement special : backend("microshop.special.index").getAsJsonArray("data")) {
            names.add(special.getAsJsonObject().get("special_name").getAsString());
        }
        return names;
    }

    /**
     * Fills the latest dialog's name field and submits, then idles so the request and list refresh
     * run.
     */
    private static void nameInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.goods_class_content)).setText(name);
        dialog.findViewById(R.id.goods_class_submit).performClick();
        idle();
    }

    @Test
    public void addsRenamesAndDeletesClassesAndADeletedClassLeavesItsGoodsUnclassified() throws Exception {
        AgentActivity classes = open(2053);
        ListView list = (ListView) classes.findViewById(R.id.goods_class_listview);
        waitFor(() -> count(list) == 2);

        classes.findViewById(R.id.goods_class_new_lin).performClick();
        nameInDialog("夏季特惠");
        waitFor(() -> count(list) == 3);
        // The new class is appended after the two existing ones.
        assertEquals(Arrays.asList("热销推荐", "新品上架", "夏季特惠"), classNames());

        classes.findViewById(R.id.goods_class_edit_lin).performClick();
        // In edit mode row 2 shows 新品上架, the class renamed next.
        assertEquals("新品上架", column(list, "special_name").get(2));
        row(list, 2).findViewById(R.id.class_item_edit).performClick();
        nameInDialog("新品首发");
        // Row 0 is deleted before finishing. After the finish button, the backend must hold the
        // new class and the renamed one, in that order.
        row(list, 0).findViewById(R.id.class_item_del).performClick();
        classes.findViewById(R.id.goods_class_finish_lin).performClick();
        waitFor(() -> classNames().equals(Arrays.asList("夏季特惠", "新品首发")));
        // Goods 1 ends with an empty special_id, the unclassified state.
        assertEquals("", goods("1").get("special_id").getAsString());
    }

    @Test
    public void movesGoodsIntoAClassFromTheUnclassifiedTabAndBack() throws Exception {
        AgentActivity classes = open(2053);
        ListView list = (ListView) classes.findViewById(R.id.goods_class_listview);
        waitFor(() -> count(list) == 2);
        // Opening a class shows its goods split into two tabs, whose labels carry counts: 1
        // unclassified and 2 in this class.
        row(list, 0).performClick();

        AgentActivity classify = follow(classes);
        TextView mine = (TextView) classify.findViewById(R.id.classify_my_goods_edit_main);
        TextView unclassified = (TextView) classify.findViewById(R.id.classify_no_goods_edit_main);
        waitForText(classify, R.id.classify_no_goods_edit_main, "未分类商品(1)");
        assertEquals("本分类商品(2)", mine.getText().toString());

        unclassified.performClick();
        idle();
        ListView goods = (ListView) classify.findViewById(R.id.base_lv);
        waitFor(() -> count(goods) == 1);
        // The row's action button moves that good into the class. The labels become 3 and 0, and
        // goods 2 gets special_id 1.
        row(goods, 0).findViewById(R.id.img_action).performClick();
        waitForText(classify, R.id.classify_my_goods_edit_main, "本分类商品(3)");
        assertEquals("未分类商品(0)", unclassified.getText().toString());
        assertEquals("1", goods("2").get("special_id").getAsString());

        mine.performClick();
        idle();
        ListView inClass = (ListView) classify.findViewById(R.id.base_lv);
        waitFor(() -> count(inClass) == 3);
        // Goods 4 is found by its goods_id rather than by position, then moved out. It becomes
        // unclassified, and the unclassified count goes back to 1.
        int bag = column(inClass, "goods_id").indexOf("4");
        row(inClass, bag).findViewById(R.id.img_action).performClick();
        waitForText(classify, R.id.classify_no_goods_edit_main, "未分类商品(1)");
        assertEquals("", goods("4").get("special_id").getAsString());
    }

    @Test
    public void editsSurviveAResumeAndACancelledRenameLeavesAddAdding() throws Exception {
        // Built through a controller so the test can pause and resume the screen in the middle of
        // an edit.
        ActivityController<AgentActivity> controller = Robolectric.buildActivity(AgentActivity.class,
                AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 2053)).setup();
        AgentActivity classes = controller.get();
        ListView list = (ListView) classes.findViewById(R.id.goods_class_listview);
        waitFor(() -> count(list) == 2);
        classes.findViewById(R.id.goods_class_edit_lin).performClick();
        row(list, 0).findViewById(R.id.class_item_del).performClick();
        // The pending delete survives pause and resume: only the second class is still listed.
        controller.pause().resume();
        assertEquals(Arrays.asList("新品上架"), column(list, "special_name"));

        row(list, 0).findViewById(R.id.class_item_edit).performClick();
        // The rename dialog is dismissed through goods_class_delect without a name. Finishing then
        // leaves the backend with only the remaining class.
        ShadowDialog.getLatestDialog().findViewById(R.id.goods_class_delect).performClick();
        classes.findViewById(R.id.goods_class_finish_lin).performClick();
        waitFor(() -> classNames().equals(Arrays.asList("新品上架")));
        // A later add still appends a new class rather than renaming one, shown by both names in
        // the backend.
        classes.findViewById(R.id.goods_class_new_lin).performClick();
        nameInDialog("夏季特惠");
        waitFor(() -> classNames().equals(Arrays.asList("新品上架", "夏季特惠")));
    }

    @Test
    public void aRefusedMoveShowsWhyAndLeavesTheGoodsUnclassified() throws Exception {
        AgentActivity classes = open(2053);
        ListView list = (ListView) classes.findViewById(R.id.goods_class_listview);
        waitFor(() -> count(list) == 2);
        row(list, 0).performClick();
        AgentActivity classify = follow(classes);
        classify.findViewById(R.id.classify_no_goods_edit_main).performClick();
        idle();
        ListView goods = (ListView) classify.findViewById(R.id.base_lv);
        waitFor(() -> count(goods) == 1);

        // the class is deleted elsewhere meanwhile
        backend("microshop.special.edit", "param", "[{\"special_id\":\"1\",\"is_del\":1}]");
        row(goods, 0).findViewById(R.id.img_action).performClick();
        // The refused move shows the toast 分类不存在, and goods 2 keeps its empty special_id.
        waitFor(() -> "分类不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", goods("2").get("special_id").getAsString());
    }
}
