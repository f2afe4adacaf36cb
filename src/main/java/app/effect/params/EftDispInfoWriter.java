/*
 * Writes effect display info into eft_disp_info as one row per language, carrying the effect key,
 * color, icon and that language's name, description and locale. insert adds a row per language
 * entry, update changes rows matched by effect key and locale, and clear deletes all rows. It
 * joins an open transaction when there is one, otherwise opens, commits, ends and closes its own,
 * and with a null context does nothing. The Object overloads cast and call the typed methods.
 */
package app.effect.params;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Set;

import app.database.DatabaseHolder;
import app.effect.table.TableWriter;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;

/**
 * 特效展示数据写入器
 */
public final class EftDispInfoWriter implements TableWriter {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    /**
     * 更新数据表
     */
    @Override
    public void update(Object data) {
        // The cast selects the PGEftDispInfo overload at compile time; without it this call would
        // invoke itself.
        this.update((PGEftDispInfo) data);
    }

    /**
     * 插入数据
     */
    public void insert(PGEftDispInfo eftDispInfo) {
        if (this.context == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        // One ContentValues is reused for all languages: eft_key, color and icon stay, while name,
        // desc and lang are overwritten before each insert, so an entry with two languages yields
        // two rows differing only in those three columns.
        ContentValues cv = new ContentValues();
        cv.put("eft_key", eftDispInfo.eft_key);
        cv.put("color", eftDispInfo.color);
        cv.put("icon", eftDispInfo.icon);
        Set<String> keySet = eftDispInfo.language.keySet();
        for (String key : keySet) {
            LocalizedText localizedText = (LocalizedText) eftDispInfo.language.get(key);
            cv.put("name", localizedText.name);
            cv.put("desc", localizedText.description);
            cv.put("lang", localizedText.locale);
            sqLiteDatabase.insert("eft_disp_info", null, cv);
        }
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    /**
     * 更新数据
     */
    public void update(PGEftDispInfo eftDispInfo) {
        // Rows are found by eft_key and language, so without a key nothing can be matched.
        if (this.context == null || eftDispInfo.eft_key == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        ContentValues cv = new ContentValues();
        if (eftDispInfo.color != null)
            cv.put("color", eftDispInfo.color);
        if (eftDispInfo.icon != null)
            cv.put("icon", eftDispInfo.icon);
        Set<String> keySet = eftDispInfo.language.keySet();
        for (String key : keySet) {
            LocalizedText localizedText = (LocalizedText) eftDispInfo.language.get(key);
            if (localizedText.locale == null)
                continue;
            // Removing the text columns first keeps one language's name or description from being
            // written into the next language's row when that one leaves them null.
            cv.remove("name");
            cv.remove("desc");
            if (localizedText.name != null)
                cv.put("name", localizedText.name);
            if (localizedText.description != null)
                cv.put("desc", localizedText.description);
            // Reached only when color, icon, name and description are all null; for example color
            // red with an en entry holding only a name updates color and name on the row with lang
            // en.
            if (cv.size() == 0)
                continue;
            sqLiteDatabase.update("eft_disp_info", cv,
                    "eft_key = ? AND lang = ?",
                    new String[]{eftDispInfo.eft_key, localizedText.locale});
        }
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    /**
     * 清除数据表
     */
    @Override
    public void clear() {
        if (this.context == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        sqLiteDatabase.delete("eft_disp_info", null, null);
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    @Override
    public void release() {
    }

    /**
     * 插入数据
     */
    @Override
    public void insert(Object data) {
        this.insert((PGEftDispInfo) data);
    }

    /**
     * ****************************************
     * 构造方法
     * *****************************************
     */

    public EftDispInfoWriter() {
    }

    public EftDispInfoWriter(Context context) {
        this.context = context;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    public Context context;
}
