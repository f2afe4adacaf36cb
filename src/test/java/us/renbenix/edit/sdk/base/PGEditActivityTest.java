/*
 * Exercises PGEditActivity end to end under Robolectric with native graphics. Each test writes a
 * JPEG with colour ramps and EXIF into a temporary folder and opens the editor as a host app
 * would. It then picks menus by their English names from the horizontal lists, drags seek bars and
 * touches the photo. It checks the shown bitmap, the GL preview, the undo and redo buttons and the
 * saved result. The helpers share the activity field that open sets. Every click idles the main
 * looper so posted work runs before the next check, and waitFor also moves the looper on while
 * background work finishes.
 */
package us.renbenix.edit.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;
import us.renbenix.edit.sdk.base.view.PGEditCompareView;
import us.renbenix.edit.sdk.base.view.PGEditHorizontalListView;

/**
 * The photo editor driven as a user drives it: opened through PGEditSDK, each menu job through
 * the editor Activity's views, with the renderer stand-in doing the pixel work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PGEditActivityTest {

    /**
     * Holds the photos, the extra package zip and the unreadable input, all removed after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by open, or directly in the bad-input test; every view lookup goes through it.
     */
    private PGEditActivity activity;

    /** The statistics singletons outlive a test: the editor starts them afresh for each. */
    @Before
    public void resetStatistics() throws Exception {
        // The AnalyticsManager is destroyed and both static singleton fields are cleared by
        // reflection, so opening the editor builds new ones.
        app.analytics.AnalyticsManager.getInstance().destroy();
        for (Field f : new Field[]{app.analytics.Analytics.class.getDeclaredField("analytics"),
                Class.forName("us.renbenix.bigdata.BdUploadManager").getDeclaredField("instance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // the main looper's clock follows the wall clock, so posted delays run
            shadowOf(Looper.getMainLooper()).idleFor(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline, so one that already holds returns at
            // once.
            assertFalse("timed out", System.currentTimeMillis() > end);
            Thread.sleep(10);
        }
    }

    private File photo(String name) throws Exception {
        return photo(name, 320, 240);
    }

    /** A JPEG with EXIF (camera make) and colour ramps: red left to right, green top to bottom. */
    private File photo(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Red is x × 255 / width and green is y × 255 / height in integer math, so at 320
                // × 240 pixel (160, 120) has red 127 and green 127; red tops out at 254 and green
                // at 253.
                bitmap.setPixel(x, y, 0xff000000 | (x * 255 / width) << 16 | (y * 255 / height) << 8);
            }
        }
        File file = new File(tmp.getRoot(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 95 shifts pixel values a little, which is why the pixel checks use margins such
        // as below 40 and above 215.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        ExifInterface exif = new ExifInterface(file.getPath());
        // The camera make lets the save test tell that the EXIF data reached the output.
        exif.setAttribute(ExifInterface.TAG_MAKE, "TestCam");
        exif.saveAttributes();
        return file;
    }

    private <T extends View> T view(String name) {
        // Looks up the id by resource name through PGEditTools; the unchecked cast takes the
        // caller's type, so a mismatch fails where the caller uses the view.
        return (T) activity.findViewById(PGEditTools.getIdByName(activity, name));
    }

    private PGEditCompareView compare() {
        return view("pg_sdk_edit_compare");
    }

    private Bitmap shown() {
        // The photo view must hold a BitmapDrawable; its bitmap is the current step as shown.
        return ((BitmapDrawable) compare().getImageView().getDrawable()).getBitmap();
    }

    /** Opens the editor on file through PGEditSDK, as a host app does, and waits for the photo. */
    private PGEditActivity open(File file) throws Exception {
        final Activity host = Robolectric.setupActivity(Activity.class);
        // startEditInternal starts the editor for a result from host; Robolectric only records
        // that, so the test builds the editor itself from the recorded intent.
        PGEditSDK.instance().startEditInternal(host, PGEditActivity.class, file.getPath());
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(PGEditActivity.class, intent).setup().get();
        // The editor counts as open once the photo is shown and the first menu list has items.
        waitFor(() -> compare().getImageView().getDrawable() != null && list("pg_sdk_edit_first_menus").getChildCount() > 0);
        return activity;
    }

    private ViewGroup list(String name) {
        return ((PGEditHorizontalListView) view(name)).getLinearContainer();
    }

    /** Clicks the item of list whose tag (menu bean or effect) has the given name. */
    private View item(String listName, String itemName) {
        ViewGroup items = list(listName);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            Object tag = item.getTag();
            // Menu entries carry a PGEditMenuBean and effect entries a PGEftDispInfo matched by
            // its en_US name; any other tag fails the cast.
            String name = tag instanceof PGEditMenuBean ? ((PGEditMenuBean) tag).getName()
                    : ((us.renbenix.edit.sdk.core.model.PGEftDispInfo) tag).getName("en_US");
            if (itemName.equals(name)) {
                return item;
            }
        }
        // Failing here names the item and the list, so item also serves as a check that the entry
        // exists.
        throw new AssertionError(itemName + " not in " + listName);
    }

    private void click(String listName, String itemName) {
        item(listName, itemName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String viewName) {
        view(viewName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ✓ in a menu: the edit becomes a step and the menu closes. */
    private void applyAndWait() throws Exception {
        click("pg_sdk_edit_save_effect");
        // Both must hold: undo is enabled once a step is added, and the progress view is gone once
        // its processing has ended.
        waitFor(() -> view("pg_sdk_edit_last").isEnabled() && view("pg_sdk_edit_progress").getVisibility() == View.GONE);
    }

    @Test
    public void openShowsThePhotoAndTheMenus() throws Exception {
        open(photo("in.jpg"));
        // The photo is shown at its own size, unscaled.
        assertEquals(320, shown().getWidth());
        assertEquals(240, shown().getHeight());
        // seven tools and About
        assertEquals(8, list("pg_sdk_edit_first_menus").getChildCount());
        // With no step yet, neither undo nor redo is enabled.
        assertFalse(view("pg_sdk_edit_last").isEnabled());
        assertFalse(view("pg_sdk_edit_next").isEnabled());
    }

    /** The user drags a seek bar of the panel in view to value (in its steps from 0). */
    private void seek(int progress) {
        android.widget.SeekBar bar = null;
        ViewGroup panels = view("pg_sdk_edit_seekbar_layout");
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).getVisibility() == View.VISIBLE) {
                // If several panels were visible the last one would win; one visible panel is
                // expected.
                bar = panels.getChildAt(i).findViewById(PGEditTools.getIdByName(activity, "pg_sdk_edit_seekbar"));
            }
        }
        bar.setProgress(progress);
        // Calling the listener with fromUser true makes the change count as a drag by the user.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void seekBarButton(String name) {
        ViewGroup panels = view("pg_sdk_edit_seekbar_layout");
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).getVisibility() == View.VISIBLE) {
                panels.getChildAt(i).findViewById(PGEditTools.getIdByName(activity, name)).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view the compare view shows over the photo, other than its own photo and render views. */
    private ImageView overlay() {
        for (int i = 0; i < compare().getChildCount(); i++) {
            View child = compare().getChildAt(i);
            // The first ImageView of this kind is returned; the result is null when the compare
            // view has none.
            if (child instanceof ImageView && child != compare().getImageView() && !(child instanceof PGGLSurfaceView)) {
                return (ImageView) child;
            }
        }
        return null;
    }

    @Test
    public void aFilterFromTheInstalledPackagesWithItsOpacityBecomesAStep() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Filter");
        // Three filter entries come from the installed packages.
        assertEquals(3, list("pg_sdk_edit_second_list").getChildCount());
        // the filtered preview replaces the overlay's copy of the photo
        final Bitmap copy = ((BitmapDrawable) overlay().getDrawable()).getBitmap();
        click("pg_sdk_edit_second_list", "Mono");
        waitFor(() -> ((BitmapDrawable) overlay().getDrawable()).getBitmap() != copy);
        // a second tap on the chosen filter opens its opacity
        click("pg_sdk_edit_second_list", "Mono");
        seek(40);
        // The bar runs in hundredths of opacity, so 40 gives an alpha of 0.4.
        assertEquals(0.4f, overlay().getAlpha(), 0.001f);
        seekBarButton("pg_sdk_edit_seekbar_confirm");
        // The confirmed value is stored under the effect's key.
        assertEquals(40, effect.EffectManager.getInstance().getValue("Filter_Basic_Mono"));
        applyAndWait();
        assertEquals(View.VISIBLE, list("pg_sdk_edit_first_menus").getVisibility());
    }

    /** One package of type with a single effect named name. */
    private static String pack(String type, String name) {
        // For ("Filter", "Fade") the package guid and key are Filter_Extra, and its single item
        // has key Filter_Extra_Fade, listed in en_US as Fade with a fixed contrast command.
        String key = type + "_Extra";
        return "{\"type\":\"" + type + "\",\"packs\":[{\"index\":1,\"pkgGroupKey\":\"" + type + "\",\"guid\":\"" + key
                + "\",\"key\":\"" + key + "\",\"type\":\"" + type + "\",\"version\":1,\"displayInfo\":{\"color\":\"#102030\","
                + "\"icon\":\"extra/icon.png\",\"language\":[{\"locale\":\"en_US\",\"name\":\"Extra\"}]},"
                + "\"items\":[{\"index\":0,\"key\":\"" + key + "_" + name + "\",\"packageKey\":\"" + key + "\","
                + "\"gpuCmd\":\"LightZ_Base;Contrast=-30\",\"cpuCmd\":\"\",\"preCmd\":\"LightZ_Base;Contrast=-30\",\"livePreview\":1,"
                + "\"timeLevel\":0,\"displayInfo\":{\"icon\":\"extra/icon.png\","
                + "\"language\":[{\"locale\":\"en_US\",\"name\":\"" + name + "\"}]}}]}]}";
    }

    @Test
    public void withASecondPackageInstalledEachFilterAndFramePackageOpensItsEffects() throws Exception {
        open(photo("in.jpg"));
        File zip = new File(tmp.getRoot(), "extra.zip");
        java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new java.util.zip.ZipEntry("extraIndex.json"));
        // The index uses usage INSERT and lists one package entry for each type: one Filter and
        // one Frame.
        out.write(("{\"version\":\"1\",\"usage\":\"INSERT\",\"types\":[" + pack("Filter", "Fade") + ","
                + pack("Frame", "Blue") + "]}").getBytes("UTF-8"));
        out.close();
        // installZips returns true when the zip was installed.
        assertTrue(app.effect.EffectManager.getInstance().installZips(java.util.Collections.singletonList(zip.getPath())));

        String[][] menus = {{"Filter", "Fade"}, {"Frame", "Blue"}};
        for (String[] menu : menus) {
            click("pg_sdk_edit_first_menus", menu[0]);
            ViewGroup packages = list("pg_sdk_edit_second_list");
            // The list holds the installed package and the new one; index 1 opens the new one,
            // whose third list must hold its single effect.
            assertEquals(2, packages.getChildCount());
            click(packages.getChildAt(1));
            item("pg_sdk_edit_third_list", menu[1]);
            // Goes back to the first menus before the next type.
            click("pg_sdk_edit_back_main");
        }
    }

    /** The item of list for a menu entry without a label (rotate, tilt-shift). */
    private View item(String listName, photo.effect.EffectItem effect) {
        ViewGroup items = list(listName);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Entries are compared by identity, and every child's tag must be a PGEditMenuBean
            // here.
            if (((PGEditMenuBean) items.getChildAt(i).getTag()).getEffect() == effect) {
                return items.getChildAt(i);
            }
        }
        throw new AssertionError(effect + " not in " + listName);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap glFrame() {
        PGGLSurfaceView gl = glView();
        // Returns null until the GL view holds a frame, and the frame must be a BitmapDrawable.
        return gl.getDrawable() == null ? null : ((BitmapDrawable) gl.getDrawable()).getBitmap();
    }

    private PGGLSurfaceView glView() {
        for (int i = 0; i < compare().getChildCount(); i++) {
            if (compare().getChildAt(i) instanceof PGGLSurfaceView) {
                return (PGGLSurfaceView) compare().getChildAt(i);
            }
        }
        return null;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // The down time and the event time are both now, with no meta state.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    private Intent saved() throws Exception {
        click("pg_sdk_edit_save");
        // Waits until the editor is finishing, then returns the result intent it set.
        waitFor(() -> activity.isFinishing());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void aFrameFromTheInstalledPackagesIsDrawnOverThePhotoAndBecomesAStep() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Frame");
        assertEquals(3, list("pg_sdk_edit_second_list").getChildCount());
        click("pg_sdk_edit_second_list", "Red");
        // While the frame preview is made the photo view is hidden, and the GL view shows the
        // result.
        assertEquals(View.INVISIBLE, compare().getImageView().getVisibility());
        waitFor(() -> glView().getVisibility() == View.VISIBLE && glFrame() != null);
        applyAndWait();
    }

    @Test
    public void aLightingWithItsOpacityAndARandomAngleBecomesAStep() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Lighting");
        click("pg_sdk_edit_second_list", "Sun");
        waitFor(() -> glFrame() != null);
        // A second tap on the chosen lighting opens its panel, which has a random button.
        click("pg_sdk_edit_second_list", "Sun");
        assertTrue(view("pg_sdk_edit_seekbar_random").isShown());
        seek(60);
        seekBarButton("pg_sdk_edit_seekbar_random");
        seekBarButton("pg_sdk_edit_seekbar_confirm");
        // Confirm closes the panel, and the random button goes with it.
        assertFalse(view("pg_sdk_edit_seekbar_random").isShown());
        applyAndWait();
    }

    @Test
    public void anAdvanceSliderShowsItsValueAndBecomesAStep() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Advance");
        View contrast = item("pg_sdk_edit_second_list", "Contrast");
        click(contrast);
        // Dragging to 150 shows 50, so the contrast bar is read as its steps minus 100.
        seek(150);
        seekBarButton("pg_sdk_edit_seekbar_confirm");
        assertEquals("50", ((android.widget.TextView) contrast.findViewById(
                PGEditTools.getIdByName(activity, "pg_sdk_edit_item_value"))).getText().toString());
        applyAndWait();
    }

    @Test
    public void cropToOneToOneMakesTheStepSquare() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Crop");
        click("pg_sdk_edit_second_list", "1:1");
        applyAndWait();
        // Cropping 320 × 240 to 1:1 keeps the short side and gives 240 × 240.
        assertEquals(240, shown().getWidth());
        assertEquals(240, shown().getHeight());
    }

    @Test
    public void rotateRightAndMirrorTurnThePhotoAndFlipItAsSeen() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Rotate");
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.rotateRight));
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.rotateY));
        applyAndWait();
        Bitmap step = shown();
        // A quarter turn swaps the sides, giving 240 wide by 320 high.
        assertEquals(240, step.getWidth());
        assertEquals(320, step.getHeight());
        // turned right the green ramp (top to bottom) runs right to left; mirrored, left to right
        assertTrue(((step.getPixel(5, 160) >> 8) & 0xff) < 40);
        // The thresholds 40 and 215 leave room for JPEG and resampling shifts at the ends of the
        // ramps.
        assertTrue(((step.getPixel(234, 160) >> 8) & 0xff) > 215);
        // and the red ramp (left to right) runs top to bottom
        assertTrue(((step.getPixel(120, 5) >> 16) & 0xff) < 40);
    }

    @Test
    public void rotatingNinetyDegreesThenSavingWritesAnImageWithWidthAndHeightSwapped() throws Exception {
        File in = photo("in.jpg");
        open(in);
        click("pg_sdk_edit_first_menus", "Rotate");
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.rotateRight));
        applyAndWait();
        String output = saved().getStringExtra("output_file");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Reads only the size of the saved file, without decoding its pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output, opts);
        assertEquals(240, opts.outWidth);
        assertEquals(320, opts.outHeight);
    }

    @Test
    public void aRoundTiltShiftDraggedOnThePhotoIsPreviewedAndBecomesAStep() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Tilt-shift");
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.round));
        View area = null;
        // The last PGEditTiltShiftView child is taken as the touch area.
        for (int i = 0; i < compare().getChildCount(); i++) {
            if (compare().getChildAt(i) instanceof us.renbenix.edit.sdk.base.view.PGEditTiltShiftView) {
                area = compare().getChildAt(i);
            }
        }
        // A drag from (100, 100) to (130, 110) moves the round area.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 110));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 110));
        // the frame on screen is shown as the preview while the blur is made, then faded out
        waitFor(() -> overlay() != null && overlay().getDrawable() != null);
        waitFor(() -> overlay().getVisibility() == View.GONE);
        applyAndWait();
        // Tilt-shift keeps the photo's size.
        assertEquals(320, shown().getWidth());
    }

    @Test
    public void undoAndRedoMoveBetweenTheSteps() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Rotate");
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.rotateRight));
        applyAndWait();
        click("pg_sdk_edit_last");
        // After undo the photo is 320 wide again, redo is on and undo is off, since the rotation
        // was the only step.
        waitFor(() -> shown().getWidth() == 320 && view("pg_sdk_edit_next").isEnabled());
        assertFalse(view("pg_sdk_edit_last").isEnabled());
        click("pg_sdk_edit_next");
        waitFor(() -> shown().getWidth() == 240 && view("pg_sdk_edit_last").isEnabled());
        assertFalse(view("pg_sdk_edit_next").isEnabled());
    }

    @Test
    public void pressingThePhotoComparesItWithTheOriginal() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Crop");
        click("pg_sdk_edit_second_list", "1:1");
        applyAndWait();
        waitFor(() -> glFrame() != null);
        // Pressing shows the GL view with the original, and releasing hides it again.
        compare().dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160, 120));
        assertEquals(View.VISIBLE, glView().getVisibility());
        // the original, not the square step
        assertEquals(320f / 240, (float) glFrame().getWidth() / glFrame().getHeight(), 0.02f);
        compare().dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160, 120));
        assertEquals(View.INVISIBLE, glView().getVisibility());
    }

    @Test
    public void savingAnEditedPhotoWritesTheOutputWithTheInputsExif() throws Exception {
        File in = photo("in.jpg");
        open(in);
        click("pg_sdk_edit_first_menus", "Crop");
        click("pg_sdk_edit_second_list", "1:1");
        applyAndWait();
        Intent result = saved();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File output = new File(result.getStringExtra("output_file"));
        // The output is named after the input with _edit before the extension, so in.jpg gives
        // in_edit.jpg.
        assertEquals("in_edit.jpg", output.getName());
        assertEquals(240, BitmapFactory.decodeFile(output.getPath()).getWidth());
        // The camera make that photo wrote must come through the save.
        assertEquals("TestCam", new ExifInterface(output.getPath()).getAttribute(ExifInterface.TAG_MAKE));
        // The input file stays where it was.
        assertTrue(in.exists());
    }

    @Test
    public void savingWithoutAnEditReturnsUnchanged() throws Exception {
        open(photo("in.jpg"));
        saved();
        // With no step the editor ends with result code 2.
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void quittingAfterAnEditAsksFirst() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "Rotate");
        click(item("pg_sdk_edit_second_list", photo.effect.EffectItem.rotateLeft));
        applyAndWait();
        click("pg_sdk_edit_quit");
        // Quitting with a step does not finish at once; a confirm dialog appears, and its positive
        // button ends with result code 1.
        assertFalse(activity.isFinishing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void aboutOffersTheDownloadAndLogsIt() throws Exception {
        open(photo("in.jpg"));
        click("pg_sdk_edit_first_menus", "About");
        android.app.Dialog about = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        android.widget.Button download = null;
        // The about card sits two levels below the window's content frame, and the last Button in
        // it is taken.
        ViewGroup card = (ViewGroup) ((ViewGroup) about.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        card = (ViewGroup) card.getChildAt(0);
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof android.widget.Button) {
                download = (android.widget.Button) card.getChildAt(i);
            }
        }
        assertEquals("Download", download.getText().toString());
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://dispatcher.editor-app.example/api/v1/downloadApk?channel=sdk", view.getDataString());
        assertFalse(about.isShowing());
        waitFor(() -> {
            for (File f : activity.getFilesDir().listFiles()) {
                // The download tap is logged as event id_1_4 in a .log file in the files dir.
                if (f.getName().endsWith(".log") && new String(java.nio.file.Files.readAllBytes(f.toPath())).contains("event_id:id_1_4")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void anInputThatIsNotAReadableImageFailsWithTheCannotOpenToast() throws Exception {
        File bad = new File(tmp.getRoot(), "bad.jpg");
        java.nio.file.Files.write(bad.toPath(), "not an image".getBytes("UTF-8"));
        // The editor is built directly with an input extra, without PGEditSDK, on a file that
        // holds only text.
        Intent intent = new Intent().putExtra("input", bad.getPath());
        activity = Robolectric.buildActivity(PGEditActivity.class, intent).setup().get();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(PGEditTools.getStringByName(activity, "pg_sdk_edit_first_show_fail")),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing is shown and no menu is built.
        assertEquals(null, compare().getImageView().getDrawable());
        assertEquals(0, list("pg_sdk_edit_first_menus").getChildCount());
    }

    @Test
    public void aPhotoOverThePixelCapIsScaledDownBeforeTheEditorOpens() throws Exception {
        // 1500 × 1200 is 1.8 million pixels, with an aspect of 1.25.
        open(photo("big.jpg", 1500, 1200));
        // getPixel gives the cap in units of 10,000 pixels.
        int cap = us.renbenix.edit.sdk.core.PGEditCoreAPI.getPixel(activity) * 10000;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // The input extra of the editor's intent must now name a scaled image, so its size is read
        // from there.
        BitmapFactory.decodeFile(activity.getIntent().getStringExtra("input"), opts);
        // The area must land between 90 % and 101 % of the cap, and the 1.25 aspect must hold
        // within 0.01.
        assertTrue(opts.outWidth * opts.outHeight <= cap * 1.01);
        assertTrue(opts.outWidth * opts.outHeight > cap * 0.9);
        assertEquals(1.25f, (float) opts.outWidth / opts.outHeight, 0.01f);
    }
}
