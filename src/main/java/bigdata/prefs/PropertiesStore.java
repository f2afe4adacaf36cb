/*
 * Loads and saves one Properties file in the app's files directory. Both methods synchronize on
 * the class, so within the process a load never overlaps a save.
 */
package bigdata.prefs;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import us.renbenix.common.log.L;

/**
 * 上传设置（pref_upload_*），AnalyticsManager 与 BdUploadManager 共用，存放在应用 files 目录的
 * bigdata.properties 中。
 */
public class PropertiesStore {
    private static final String FILE_NAME = "bigdata.properties";

    public static synchronized Properties load(Context context) {
        Properties props = new Properties();
        File file = new File(context.getFilesDir(), FILE_NAME);
        // A missing file, as on first run, gives an empty Properties; read errors are logged, not
        // thrown, so callers always get a non-null object.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                L.e("load " + FILE_NAME + ": " + e);
            }
        }
        return props;
    }

    public static synchronized void save(Context context, Properties props) {
        // Replaces the whole file with props, so callers must load, change and save the full set;
        // keys left out of props are lost.
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME))) {
            props.store(out, null);
        } catch (IOException e) {
            L.e("save " + FILE_NAME + ": " + e);
        }
    }
}
