/*
 * Starts the cropper, the QR scanner and the multi-image picker from intents like their callers
 * send, and checks the result each one returns. Pictures are written as PNGs into a temporary
 * folder. The scanner is given its image through a system property, and the picker's MediaStore
 * queries are answered by the Pictures provider from a static list of paths.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.drararia.multiImageSelector.MultiImageSelectorActivity;
import com.drararia.westore.activity.CropperActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.deliver.CaptureActivity;
import com.google.zxing.deliver.camera.CameraManager;
import com.google.zxing.qrcode.QRCodeWriter;
import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image activities driven as their callers drive them: the extras they send, the result they read. */
@RunWith(RobolectricTestRunner.class)
public class ImagingActivitiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearCamera() {
        // The system property is process-wide, so clearing it stops the QR file from reaching
        // other tests.
        System.clearProperty(CameraManager.IMAGE_PROPERTY);
    }

    private File save(Bitmap bitmap, String name) throws Exception {
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** red | green | blue bands of 100x100: a centred 1:1 crop is the green band */
    @Test
    public void cropsTheCentreToTheConfiguredSizeAndReturnsImagePath() throws Exception {
        int[] pixels = new int[300 * 100];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 300;
            // Pixel i lies in column i % 300, so columns 0 to 99 are red, 100 to 199 green and 200
            // to 299 blue.
            pixels[i] = x < 100 ? Color.RED : x < 200 ? Color.GREEN : Color.BLUE;
        }
        File source = save(Bitmap.createBitmap(pixels, 300, 100, Bitmap.Config.ARGB_8888), "source.png");

        CropConfig config = new CropConfig();
        config.setImagePath(source.getAbsolutePath());
        // A centred 1:1 square of the 300 by 100 source covers columns 100 to 199. Scaled from 100
        // to 150, the whole output is the green band.
        config.setOutputX(150);
        config.setOutputY(150);
        config.setAspectX(1);
        config.setAspectY(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class);
        // The config travels as a Serializable extra, under a key read from the app's string
        // resources.
        intent.putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_key_serializable), config);
        intent.putExtra("ID", "");
        Activity activity = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();
        activity.findViewById(R.id.submit).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap cropped = FileUtils.decodeBitmap(shadowOf(activity).getResultIntent().getStringExtra("imagePath"));
        assertEquals(150, cropped.getWidth());
        assertEquals(150, cropped.getHeight());
        int colour = cropped.getPixel(75, 75);
        // The centre pixel is checked against ranges rather than an exact colour, which leaves
        // room for scaling.
        assertTrue(Color.green(colour) > 200 && Color.red(colour) < 60 && Color.blue(colour) < 60);
    }

    @Test
    public void scansAQrCodeFromTheCameraAndReturnsItsText() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("SF1234567890", BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i maps to module (i % 200, i / 200), so set modules become black and the rest
            // white.
            pixels[i] = matrix.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        File code = save(Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888), "code.png");
        // Puts the saved code's path in CameraManager's image property before the capture activity
        // is created.
        System.setProperty(CameraManager.IMAGE_PROPERTY, code.getAbsolutePath());

        Activity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Idling the main looper lets the decode run and the activity set its result and finish.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SF1234567890", shadowOf(activity).getResultIntent().getExtras().getString("result"));
    }

    /** The device's pictures, as MediaStore lists them. */
    public static class Pictures extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider. It keeps its
         * value between tests.
         */
        public static List<String> paths = new ArrayList<String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[] { path });
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** max_select_count 2: the third picture is refused */
    @Test
    public void picksPicturesUpToTheLimitAndReturnsTheirPaths() throws Exception {
        Bitmap picture = Bitmap.createBitmap(new int[] { Color.RED, Color.RED, Color.RED, Color.RED }, 2, 2, Bitmap.Config.ARGB_8888);
        Pictures.paths = Arrays.asList(save(picture, "a.png").getPath(), save(picture, "b.png").getPath(), save(picture, "c.png").getPath());
        // Registered under MediaStore's authority, so media queries in this test are answered by
        // Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", 2);
        intent.putExtra("select_count_mode", 1);
        Activity activity = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Positions 0, 2 and then 1 are clicked. The third click would exceed a maximum of 2, so
        // only a.png and c.png come back, in the order they were picked.
        for (int position : new int[] { 0, 2, 1 }) {
            // The item view comes straight from the adapter, and the position doubles as the id.
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        }
        activity.findViewById(R.id.commit).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList(Pictures.paths.get(0), Pictures.paths.get(2)),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result"));
    }
}
