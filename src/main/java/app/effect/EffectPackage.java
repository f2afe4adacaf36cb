/*
 * Builds the effect data directory path, reads a file as text, unzips packages, checks a package
 * description JSON for its usage value and cuts a package name from a path. As a TableWriter only
 * insert does work: it writes an EftParamMap's localized texts into eft_param_disp_info through
 * the shared DatabaseHolder handle, while update, clear and release have empty bodies.
 */
package app.effect;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import app.database.DatabaseHolder;
import lombok.SneakyThrows;
import app.effect.table.TableWriter;
import us.renbenix.edit.sdk.core.exception.PackageFormatException;
import us.renbenix.edit.sdk.core.model.EftParamMap;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.utils.FileCopyUtils;
import us.renbenix.edit.sdk.core.utils.ZipUtils;

public final class EffectPackage implements TableWriter {
    public Context context;

    public EffectPackage() {
    }

    public EffectPackage(Context context) {
        this.context = context;
    }

    /**
     * 获取滤镜根目录
     *
     * @param context
     * @return 文件路径
     */
    public static String getEffectDirectory(Context context) {
        // With a files dir of /data/app/files this yields /data/app/files/effect/, ending in a
        // separator so callers can append a file name directly.
        String dirPath = context.getFilesDir() + File.separator + "effect" + File.separator;
        FileCopyUtils.makeDirs(dirPath);
        return dirPath;
    }

    /**
     * 读取文件内容
     *
     * @param filePath
     * @return 文件内容
     */
    @SneakyThrows
    public static String readFile(String filePath) throws IOException {
        // A missing file is raised as IOException.
        File file = new File(filePath);
        if (!file.exists()) {
            throw new IOException(filePath + " do not exists!");
        }
        return FileCopyUtils.readString(file);
    }

    private void ensureContext() {
        if (context == null) {
        }
    }

    /**
     * 解压缩滤镜包
     *
     * @param srcPath
     * @param destPath
     */
    private static void extractFile(String srcPath, String destPath) {
        ZipUtils.unzip(srcPath, destPath);
    }

    /**
     * 解析滤镜包描述中的用途
     *
     * @param content
     */
    @SneakyThrows
    public static UpdateType parseUsage(String content) {
        // The description must be JSON holding version, types and usage keys, checked in that
        // order so the first missing one names the error; @SneakyThrows lets the JSON parsing
        // exceptions escape undeclared.
        JSONObject infoObject = new JSONObject(content);
        if (!infoObject.has("version")) {
            throw new PackageFormatException("Missing package version!");
        }

        if (!infoObject.has("types")) {
            throw new PackageFormatException("Missing filter types!");
        }

        if (!infoObject.has("usage")) {
            throw new PackageFormatException("Missing filter usage!");
        }
        // usage must match an UpdateType constant name exactly; any other string makes valueOf
        // throw IllegalArgumentException.
        return UpdateType.valueOf(infoObject.getString("usage"));
    }

    private static void noOp() {
    }

    private static String getPackageName(String packagePath) {
        // Returns null when the path has no separator; otherwise the name runs from the last
        // separator up to the first case-insensitive ".zip", or to the end of the path when there
        // is none.
        int pos = packagePath.lastIndexOf(File.separator);
        String zipName;
        if (-1 == pos) {
            zipName = null;
        } else {
            // 获取滤镜包名
            String ext = ".zip";
            int extPosition = packagePath.toLowerCase().indexOf(ext);
            if (-1 == extPosition) {
                extPosition = packagePath.length();
            }

            zipName = packagePath.substring(pos, extPosition);
        }
        return zipName;
    }

    @Override
    public void update(Object o) {
    }

    public void insertDispInfo(EftParamMap info) {
        // With a null context nothing is written.
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            // When the caller already holds a transaction on this shared handle, the rows join it
            // and commit, end and close are left to that caller.
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            ContentValues values;

            // One ContentValues is reused: the key, color and icon columns stay NULL in every row,
            // while name, desc and lang are overwritten for each entry, giving one row per entry
            // of info.params.
            values = new ContentValues();
            values.put("eft_key", (String) null);
            values.put("param_key", (String) null);
            values.put("color", (String) null);
            values.put("icon", (String) null);

            LocalizedText entry;
            for (String key : info.params.keySet()) {
                entry = info.params.get(key);
                values.put("name", entry.name);
                values.put("desc", entry.description);
                values.put("lang", entry.locale);
                database.insert("eft_param_disp_info", null, values);
            }
            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void insert(Object o) {
        insertDispInfo((EftParamMap) o);
    }

    @Override
    public void clear() {

    }

    @Override
    public void release() {
    }
}
