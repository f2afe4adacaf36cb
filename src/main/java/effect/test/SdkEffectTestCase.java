/*
 * Base test case that, before each test, recreates a sdkEffect folder under the app's files
 * directory, copies the test/sdkEffect.zip asset into it, unzips it in place, and checks what was
 * unpacked. After each test it deletes the folder. Subclasses read the path of the unpacked
 * index.json through getIndexPath.
 */
package effect.test;

import android.content.Context;
import android.test.InstrumentationTestCase;

import java.io.File;
import java.io.IOException;

import us.renbenix.edit.sdk.core.utils.AssetCopier;
import us.renbenix.edit.sdk.core.utils.FileCopyUtils;
import us.renbenix.edit.sdk.core.utils.ZipUtils;

public class SdkEffectTestCase extends InstrumentationTestCase {

    private String zipPath;

    private String sdkDir;

    private String getZipPath() {
        return zipPath;
    }

    private String getSdkDir() {
        return sdkDir;
    }

    /**
     * Valid only after setUp has set sdkDir. Before that, string concatenation makes the result
     * begin with "null".
     */
    protected final String getIndexPath() {
        return sdkDir + File.separator + IndexJsonFilter.INDEX_JSON;
    }

    // Unpacks the bundled effect package and checks that it holds exactly one index.json
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        Context context = getInstrumentation().getTargetContext();
        sdkDir = context.getFilesDir().getAbsolutePath() +
                File.separator + "sdkEffect";
        FileCopyUtils.recreateDir(sdkDir);
        File tempFile = new File(sdkDir);
        zipPath = tempFile +
                File.separator + "sdkEffect.zip";
        AssetCopier.copy(context, "test/sdkEffect.zip",
                new File(zipPath));
        ZipUtils.unzip(zipPath, sdkDir + File.separator);
        File rootDir = new File(sdkDir);
        String[] children = rootDir.list();
        if (children == null) {
            throw new IOException("Invalid resource package!");
        }
        // The zip is copied into this same folder, so fewer than two entries means nothing was
        // unpacked beside it.
        if (children.length < 2) {
            throw new IOException("Invalid resource package, missing files!");
        }
        children = rootDir.list(new IndexJsonFilter());
        // Exactly one index.json is required at the top level of the folder. Subfolders are not
        // searched.
        if (children.length != 1) {
            throw new IOException("Invalid resource package, index.json error!");
        }
    }

    @Override
    protected void tearDown() throws Exception {
        // Removing sdkDir also removes the zip, since the zip was copied inside it.
        File zipFile = new File(sdkDir);
        if (zipFile.exists()) {
            FileCopyUtils.deleteDir(zipFile);
        }
        super.tearDown();
    }

}
