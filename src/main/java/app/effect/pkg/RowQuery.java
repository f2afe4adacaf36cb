package app.effect.pkg;

import android.content.ContentValues;

import java.util.List;

public interface RowQuery {


    /**
     * Returns the rows whose columns equal all of the given values.
     */
    public List queryList(ContentValues params);

    /**
     * May return null when no single row applies.
     */
    public Object queryOne(ContentValues params);
}
