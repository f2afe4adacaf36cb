/*
 * Reads effect package rows from the eft_pkg table into EftPkgInfo objects. For each row it asks
 * an ImageInputFactory, built on the same Context, for the display info that matches the row's
 * eft_pkg_key. Queries need the Context passed to the second constructor, and without one
 * queryList returns null. A separate static helper picks an ImageProcessor for a given output
 * target object.
 */
package app.effect.pkg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.database.DatabaseHolder;
import imageoutput.BitmapProcessor;
import imageoutput.ImageProcessor;
import imageoutput.JpegFileProcessor;
import imageoutput.ScreenProcessor;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;

/**
 * 读取效果包项指定的字段信息
 */
public final class EffectTypeDao implements RowQuery {
    /**
     * Stays null when the no-argument constructor is used, and then queryList skips all database
     * work and returns null.
     */
    private Context context;
    
    public EffectTypeDao() {}

    public EffectTypeDao(Context context) {
        this.context = context;
    }

    /**
     * 按数据类型创建对应的图像输出
     */
    public static ImageProcessor createHandler(Object data) {
        ImageProcessor handler;
        // Rect maps to ScreenProcessor, String to JpegFileProcessor and Bitmap to BitmapProcessor.
        // A null argument fails every instanceof test, so it reaches the throw, where getClass
        // raises NullPointerException instead of IllegalArgumentException.
        if(data instanceof Rect) {
            handler = new ScreenProcessor();

        } else if(data instanceof String) {
            handler = new JpegFileProcessor();

        } else if(data instanceof Bitmap) {
            handler = new BitmapProcessor();

        } else {
            throw new IllegalArgumentException("Unsupported data format:" + data.getClass().getSimpleName());
        }
        return handler;
    }

    /**
     * 查询符合条件的效果包
     */
    @Override
    public final List queryList(ContentValues selection) {
        List<EftPkgInfo> data = null;
        if (context != null) {
            SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
            // Only a call that began its own transaction commits, ends it and closes the database
            // below, so a caller that already holds a transaction keeps control of those steps.
            boolean opened = db.inTransaction();
            if (!opened) db.beginTransaction();

            StringBuilder selectionBuilder = new StringBuilder();
            String[] placeHolder = new String[selection.size()];
            int index = 0;
            // Builds one "column = ?" term per entry and puts that entry's value text at the same
            // index in the argument array. For example, {type=filter, ver_int=3} gives "type = ?
            // AND ver_int = ?" with ["filter", "3"], in the order ContentValues iterates.
            // String.valueOf turns a null value into the text "null".
            for (Map.Entry<String, Object> entry : selection.valueSet()) {
                selectionBuilder.append(entry.getKey());
                selectionBuilder.append(" = ?");
                placeHolder[index] = String.valueOf(entry.getValue());
                index++;
                // Comparing against the entry count keeps AND off the last term.
                if (index < selection.keySet().size()) {
                    selectionBuilder.append(" AND ");
                }
            }

            ImageInputFactory factory = new ImageInputFactory(context);

            data = new ArrayList<>();
            Cursor cursor = db.query("eft_pkg", null, selectionBuilder.toString(),
                    placeHolder, null, null, null);

            // When no rows match, the result is an empty list, not null.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    EftPkgInfo pkg = new EftPkgInfo();
                    pkg.key = cursor.getString(cursor.getColumnIndex("eft_pkg_key"));
                    pkg.type = cursor.getString(cursor.getColumnIndex("type"));
                    pkg.pkgGroupKey = cursor.getString(cursor.getColumnIndex("pkg_group_key"));
                    pkg.guid = cursor.getString(cursor.getColumnIndex("guid"));
                    pkg.version = cursor.getInt(cursor.getColumnIndex("ver_int"));

                    ContentValues values = new ContentValues();
                    values.put("eft_pkg_key", pkg.key);
                    // Runs a separate display-info query for each package row. If DatabaseHolder
                    // returns the same database, that inner call sees this transaction open and
                    // leaves closing to this method.
                    pkg.displayInfo = factory.queryDispInfo(values);

                    data.add(pkg);
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();

            if (!opened) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }

        return data;
    }


    private static EftPkgInfo emptyPkg() {
        return null;
    }

    /**
     * 不支持单项查询，始终返回 null
     */
    @Override
    public final Object queryOne(ContentValues selection) {
        return null;
    }
}
