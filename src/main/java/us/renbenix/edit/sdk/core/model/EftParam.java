/*
 * Holds one tunable effect parameter. Its default, min, max, step and current values, and the
 * value that means no effect, are all kept as strings. parseParam reads each field from one JSON
 * object the same way EftItemInfo.fromJson reads its param items, but leaves eftKey unset. equals
 * and hashCode cover the ten public string fields; sequence, label and extraParams play no part.
 */
package us.renbenix.edit.sdk.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class EftParam {


    private static String texTypeName = "texType";
    private static String opacityName = "Opacity";
    private static String effectOpacityName = "EffectOpacity";
    private static String textureAngleName = "textureAngle";

    private int sequence;
    public String key;
    public String cmd;
    public String noEffectValue;
    public String eftKey;

    private String label;

    public String defaultValue;
    public String max;
    public String min;
    public String value;
    public String type;
    public String step;
    private EftParamMap extraParams;

    /**
     * Every field this method fills is read with getString, so each listed key is mandatory and a
     * missing one throws JSONException.
     */
    private static EftParam parseParam(String paramStr)
        throws JSONException
    {
        JSONObject jsonObject = new JSONObject(paramStr);

        EftParam eftParam = new EftParam();

        String cmdType = jsonObject.getString("cmdType");
        // cmdType must be present, as getString throws otherwise, but its value is discarded.
        if (cmdType != null && !"".equals(cmdType)) {
            jsonObject.getString("cmdType");
        }

        eftParam.cmd = jsonObject.getString("cmd");
        eftParam.key = jsonObject.getString("key");
        eftParam.type = jsonObject.getString("type");
        eftParam.defaultValue = jsonObject.getString("defaultValue");
        eftParam.min = jsonObject.getString("min");
        eftParam.noEffectValue = jsonObject.getString("noEffectValue");

        eftParam.max = jsonObject.getString("max");
        eftParam.value = jsonObject.getString("value");
        eftParam.step = jsonObject.getString("step");


        return eftParam;
    }

    /**
     * Values are compared as text, so a min of "1" and a min of "1.0" make two parameters unequal
     * even though they denote the same number.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EftParam that = (EftParam) o;

        if (defaultValue != null ? !defaultValue.equals(that.defaultValue) : that.defaultValue != null)
            return false;
        if (eftKey != null ? !eftKey.equals(that.eftKey) : that.eftKey != null)
            return false;
        if (cmd != null ? !cmd.equals(that.cmd) : that.cmd != null)
            return false;
        if (max != null ? !max.equals(that.max) : that.max != null)
            return false;
        if (min != null ? !min.equals(that.min) : that.min != null)
            return false;
        if (noEffectValue != null ? !noEffectValue.equals(that.noEffectValue) : that.noEffectValue != null)
            return false;
        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null)
            return false;
        if (step != null ? !step.equals(that.step) : that.step != null)
            return false;
        if (value != null ? !value.equals(that.value) : that.value != null)
            return false;

        return true;
    }

    /**
     * Folds the same ten fields as equals in a fixed order, multiplying by 31 after each and
     * counting null as 0; with all ten null the result is 0.
     */
    @Override
    public final int hashCode() {
        int nonZeroHashCode = (eftKey != null ? eftKey.hashCode() : 0) * 31;
        nonZeroHashCode = (nonZeroHashCode + (cmd != null ? cmd.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (key != null ? key.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (type != null ? type.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (defaultValue != null ? defaultValue.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (noEffectValue != null ? noEffectValue.hashCode() : 0)) * 31;

        nonZeroHashCode = (nonZeroHashCode + (max != null ? max.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (min != null ? min.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (step != null ? step.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (value != null ? value.hashCode() : 0)) * 31;

        return nonZeroHashCode;
    }

}
