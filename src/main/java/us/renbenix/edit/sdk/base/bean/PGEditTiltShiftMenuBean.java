/*
 * Holds the recipe and the live geometry of one tilt-shift menu entry. setEffect splits the item's
 * recipe into commands, effect keys and one or two driven param keys. It then reads those keys'
 * starting numbers out of the preview command: one key fills circle for a round shift, two keys
 * fill line for a line shift. The setters replace geometry and strength afterwards, and the
 * getters expose the current state.
 */
package us.renbenix.edit.sdk.base.bean;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import photo.effect.EffectItem;

/**
 * 类名：PGEditTiltShiftMenuBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>Tilt-shift menu entry (none, round, line). The recipe is five parts split by '&': the preview
 * (mask) command and its effect, the blur command and its effect, and the driven param keys
 * (';'-separated). The geometry starts at the values the preview command carries. Saving renders
 * the blur at FIRST_MAX_SIZE first, then the fast sharpen over it, as pipeline.TiltShiftCircleApplier.
 */
public class PGEditTiltShiftMenuBean extends PGEditMenuBean {

    /** 强度可选值及其标签 */
    public static final float[] Values = {0.25f, 0.5f, 0.75f, 1f};
    public static final String[] Tags = {"1", "2", "3", "4"};

    /**
     * Constant returned by getFirstMaxSize, whatever the recipe is.
     */
    private static final int FIRST_MAX_SIZE = 500;
    private static final String FAST_GPU_CMD = "FastSharpen_AutoFit";
    private static final String STRONG_KEY = "Strong";

    /** none 没有配方: 预览原图 */
    private String preGpuCmd = "Effect=Normal";
    private String preEffectKey;
    private String gpuCmd;
    private String effectKey;
    private String param1Key;
    private String param2Key;
    /**
     * circle holds centerX, centerY, inner radius and outer radius. line holds param1 x and y,
     * then param2 degree, width and progress. The setters always replace the whole array.
     */
    private float[] circle = new float[4];
    private float[] line = new float[5];
    private String strongValue;
    /**
     * strongValue and strongTag change only through their setters; nothing in this class ties them
     * to Values or Tags.
     */
    private String strongTag;

    public PGEditTiltShiftMenuBean(Context context) {
        super(context);
    }

    @Override
    public void setEffect(Enum item) {
        super.setEffect(item);
        // The cast assumes an EffectItem; any other Enum throws ClassCastException.
        String recipe = ((EffectItem) item).getRecipe();
        // Without a recipe every command and key keeps its current value. On a fresh bean that
        // means preGpuCmd stays at its Normal default and the geometry stays at zero.
        if (recipe == null) {
            return;
        }
        // A recipe with fewer than five '&' parts throws ArrayIndexOutOfBoundsException.
        String[] parts = recipe.split("&");
        preGpuCmd = parts[0];
        preEffectKey = parts[1];
        gpuCmd = parts[2];
        effectKey = parts[3];
        String[] keys = parts[4].split(";");
        param1Key = keys[0];
        // A null param2Key marks a round shift; the branch below relies on it.
        param2Key = keys.length > 1 ? keys[1] : null;
        // "Effect;k1=a,b;k2=c,d,e": the default values of each driven key
        Map<String, String> defaults = new HashMap<String, String>();
        // Example: preGpuCmd "Effect;k1=0.5,0.5;k2=90,0.2,1" gives defaults k1 -> "0.5,0.5" and k2
        // -> "90,0.2,1". The bare "Effect" part has no '=', so it is skipped.
        for (String param : preGpuCmd.split(";")) {
            String[] kv = param.split("=");
            if (kv.length == 2) {
                defaults.put(kv[0], kv[1]);
            }
        }
        // If a driven key is absent from the preview command, this is null and parseFloats throws
        // NullPointerException. A round shift also needs four values here, or indexing throws.
        float[] first = parseFloats(defaults.get(param1Key));
        if (param2Key == null) {
            setCircleValue(first[0], first[1], first[2], first[3]);
        } else {
            float[] second = parseFloats(defaults.get(param2Key));
            // A line shift takes two values from the first key and three from the second. For
            // example, "0.5,0.5" and "90,0.2,1" give line {0.5, 0.5, 90, 0.2, 1}.
            setLineValue(first[0], first[1], second[0], second[1], second[2]);
        }
    }

    /**
     * Splits on ',' and parses each part with Float.parseFloat, so "1,2" gives {1.0, 2.0}. A
     * malformed part throws NumberFormatException.
     */
    private static float[] parseFloats(String values) {
        String[] parts = values.split(",");
        float[] floats = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            floats[i] = Float.parseFloat(parts[i]);
        }
        return floats;
    }

    public String getPreGpuCmd() {
        return preGpuCmd;
    }

    public String getPreEffectKey() {
        return preEffectKey;
    }

    @Override
    public String getGpuCmd() {
        return gpuCmd;
    }

    public String getEffectKey() {
        return effectKey;
    }

    public String getKey() {
        return param1Key;
    }

    public String getParam1Key() {
        return param1Key;
    }

    public String getParam2Key() {
        return param2Key;
    }

    /**
     * getFirstGpuCmd and getFirstEffectKey return the same blur fields as getGpuCmd and
     * getEffectKey.
     */
    public String getFirstGpuCmd() {
        return gpuCmd;
    }

    public String getFirstEffectKey() {
        return effectKey;
    }

    public String getFastGpuCmd() {
        return FAST_GPU_CMD;
    }

    public String getStrongKey() {
        return STRONG_KEY;
    }

    public int getFirstMaxSize() {
        return FIRST_MAX_SIZE;
    }

    public float getCenterX() {
        return circle[0];
    }

    public float getCenterY() {
        return circle[1];
    }

    public float getInsideCircleR() {
        return circle[2];
    }

    public float getOutsideCircleR() {
        return circle[3];
    }

    public void setCircleValue(float centerX, float centerY, float insideCircleR, float outsideCircleR) {
        circle = new float[]{centerX, centerY, insideCircleR, outsideCircleR};
    }

    public float getParam1X() {
        return line[0];
    }

    public float getParam1Y() {
        return line[1];
    }

    public float getParam2Degree() {
        return line[2];
    }

    public float getParam2Width() {
        return line[3];
    }

    public float getParam2Progress() {
        return line[4];
    }

    public void setLineValue(float param1X, float param1Y, float param2Degree, float param2Width, float param2Progress) {
        line = new float[]{param1X, param1Y, param2Degree, param2Width, param2Progress};
    }

    public String getStrongValue() {
        return strongValue;
    }

    public void setStrongValue(String strongValue) {
        this.strongValue = strongValue;
    }

    public String getStrongTag() {
        return strongTag;
    }

    public void setStrongTag(String strongTag) {
        this.strongTag = strongTag;
    }
}
