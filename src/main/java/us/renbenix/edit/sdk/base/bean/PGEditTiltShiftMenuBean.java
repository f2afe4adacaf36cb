package us.renbenix.edit.sdk.base.bean;

import android.content.Context;

/**
 * 类名：PGEditTiltShiftMenuBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>Tilt-shift menu entry (none, round, line).
 */
public class PGEditTiltShiftMenuBean extends PGEditMenuBean {

    public PGEditTiltShiftMenuBean(Context context) {
        super(context);
    }
}
