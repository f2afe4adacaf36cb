/*
 * Instrumentation checks that the effect directory exists on the device, that reading a
 * nonexistent name raises IOException, and that the index file at the inherited getIndexPath() can
 * be read and parsed by TypeListParser into a non-empty type list. An IOException or JSONException
 * on the index path is printed and then turned into a test failure.
 */
package effect.test;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import app.effect.EffectPackage;
import pack.parse.TypeListParser;

public final class EffectJsonTest extends SdkEffectTestCase {
    private void getZipPath() {

        Context context = getInstrumentation().getTargetContext();
        String dir      = EffectPackage.getEffectDirectory(context);
        assertNotNull(dir);
        File file = new File(dir);
        assertTrue(file.exists());

    }

    /**
     * Passes only if readFile throws IOException for the bare name "123"; a normal return leaves
     * result false and fails the assertion.
     */
    private static void getSdkDir() {
        boolean result = false;
        try {
            EffectPackage.readFile("123");
        } catch (IOException e) {
            e.printStackTrace();
            result = true;
        }
        assertTrue(result);

    }

    public void testLoadResultNotNull() {
        getZipPath();
        getSdkDir();
        try {
            String result = EffectPackage.readFile(getIndexPath());
            assertNotNull(result);
        } catch (IOException e) {
            e.printStackTrace();
            assertFalse(true);
        }

    }

    public void testParseJsonList() {
        try {
            String json = EffectPackage.readFile(getIndexPath());
            assertNotNull(json);
            TypeListParser parser = new TypeListParser();
            List list = parser.parseTypes(json);
            assertNotNull(list);
            int listCnt = list.size();
            // An index that parses to an empty list fails here even though parsing itself
            // succeeded.
            boolean result = (listCnt > 0);
            assertTrue(result);
        } catch (IOException e) {
            e.printStackTrace();
            assertFalse(true);
        } catch (JSONException e) {
            e.printStackTrace();
            assertFalse(true);
        }
    }

}
