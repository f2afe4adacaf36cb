/*
 * Builds an effect item from a JSON string. The item holds its key, package key, command strings,
 * tuning parameters, optional display info and optional texture. fromJson reads the required
 * scalar fields first, then displayInfo, param.items and texture, and stamps the item's key onto
 * each child it creates. The helpers split the pre and GPU command strings on '$'. Equality and
 * hashing use only the five key and command strings.
 */
package us.renbenix.edit.sdk.core.model;

import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EftItemInfo {

    public TextureInfo texture;
    public String packageKey;
    public String key;
    public PGEftDispInfo displayInfo;
    /**
     * Integer.MAX_VALUE marks a value not yet parsed. fromJson always overwrites livePreview and
     * timeLevel, because getInt throws JSONException when a key is missing.
     */
    public int livePreview = Integer.MAX_VALUE;
    public int timeLevel = Integer.MAX_VALUE;
    private String tag;
    public String preCmd;
    public String gpuCmd;
    public String cpuCmd;
    /**
     * Sorted by the String text of each key through ItemKeyComparator, so iteration follows
     * code-point order: "Opacity" comes before "brightness" because uppercase letters sort before
     * lowercase.
     */
    public TreeMap<String, EftParam> params = new TreeMap<String, EftParam>(
        new ItemKeyComparator());
    private int revision;
    private int sortOrder;
    private int status;
    private int flags;


    public static EftItemInfo fromJson(final String jsonStr) throws JSONException
    {
        EftItemInfo eftItemInfo = new EftItemInfo();
        JSONObject jsonObject = new JSONObject(jsonStr);

        // index must be present, but it is not stored
        jsonObject.getInt("index");
        // Each getString and getInt here throws JSONException if its key is absent, so these
        // fields are mandatory; displayInfo, param and texture below are optional.
        eftItemInfo.gpuCmd = jsonObject.getString("gpuCmd");
        eftItemInfo.key = jsonObject.getString("key");
        eftItemInfo.packageKey = jsonObject.getString("packageKey");
        eftItemInfo.preCmd = jsonObject.getString("preCmd");
        eftItemInfo.cpuCmd = jsonObject.getString("cpuCmd");
        eftItemInfo.livePreview = jsonObject.getInt("livePreview");
        eftItemInfo.timeLevel = jsonObject.getInt("timeLevel");

        if (jsonObject.has("displayInfo")) {
            eftItemInfo.displayInfo = PGEftDispInfo.fromJson(jsonObject.getJSONObject("displayInfo").toString());
            // PGEftDispInfo.fromJson does not set eft_key, so it is stamped here after parsing;
            // the key takes part in PGEftDispInfo equals and hashCode.
            eftItemInfo.displayInfo.eft_key = eftItemInfo.key;
        }


        if (jsonObject.has("param")) {
            JSONObject paramObject = jsonObject.getJSONObject("param");

            //parse items
            if (paramObject.has("items")) {
                JSONArray itemsJson = paramObject.getJSONArray("items");
                for (int i = 0; i < itemsJson.length(); i++) {
                    // Each entry must be a JSON object; it is copied into a fresh JSONObject
                    // through its text before its fields are read.
                    JSONObject itemJson = new JSONObject(itemsJson.optJSONObject(i).toString());
                    EftParam param = new EftParam();
                    String cmdType = itemJson.getString("cmdType");
                    // cmdType is required, since getString throws when it is absent, but its value
                    // is not stored on the parameter.
                    if (cmdType != null && !"".equals(cmdType)) {
                        itemJson.getString("cmdType");
                    }
                    param.cmd = itemJson.getString("cmd");
                    param.key = itemJson.getString("key");
                    param.type = itemJson.getString("type");
                    param.defaultValue = itemJson.getString("defaultValue");
                    param.min = itemJson.getString("min");
                    param.noEffectValue = itemJson.getString("noEffectValue");
                    param.max = itemJson.getString("max");
                    param.value = itemJson.getString("value");
                    param.step = itemJson.getString("step");
                    param.eftKey = eftItemInfo.key;
                    // Keys are compared as strings, so a later parameter with the same key
                    // replaces the earlier one.
                    eftItemInfo.params.put(param.key, param);
                }
            }
        }

        if (jsonObject.has("texture")) {

            eftItemInfo.texture = TextureInfo.fromJson(jsonObject.getJSONObject("texture").toString());
            // TextureInfo.fromJson returns null when textureDir is absent, so a texture object
            // present here is expected to carry textureDir.
            eftItemInfo.texture.key = eftItemInfo.key;

        }


        return eftItemInfo;
    }

    private boolean hasPreCmd()
    {
        return preCmd != null;
    }

    private String getKey()
    {
        return key;
    }

    /**
     * Requires preCmd to be non-null (see hasPreCmd). An empty string yields no parts. Otherwise
     * the string is split on a literal '$' and each piece is trimmed, so " blur $ sharpen "
     * becomes ["blur", "sharpen"]. String.split drops trailing empty pieces.
     */
    private String[] getPreCmdParts()
    {
        String[] preCmdParts;
        if (preCmd.isEmpty()) {
            preCmdParts = new String[0];
        }
        else {
            preCmdParts = preCmd.split("\\$");
            for (int j = 0; j < preCmdParts.length; j++) {
                preCmdParts[j] = preCmdParts[j].trim();
            }
        }

        return preCmdParts;
    }

    private boolean hasGpuCmd()
    {
        return gpuCmd != null;
    }

    /**
     * Same splitting rule as getPreCmdParts, applied to gpuCmd, which must be non-null.
     */
    private String[] getGpuCmdParts()
    {
        String[] gpuCmdParts;
        if (gpuCmd.isEmpty()) {
            gpuCmdParts = new String[0];
        }
        else {
            gpuCmdParts = gpuCmd.split("\\$");
            for (int j = 0; j < gpuCmdParts.length; j++) {
                gpuCmdParts[j] = gpuCmdParts[j].trim();
            }
        }

        return gpuCmdParts;
    }

    /**
     * Compares only cmdType-free command strings, key and packageKey with null-aware checks;
     * params, texture, displayInfo, livePreview and timeLevel are ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EftItemInfo that = (EftItemInfo) o;

        if (cpuCmd != null ? !cpuCmd.equals(that.cpuCmd) : that.cpuCmd != null)
            return false;
        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;
        if (packageKey != null ? !packageKey.equals(that.packageKey) : that.packageKey != null)
            return false;
        if (gpuCmd != null ? !gpuCmd.equals(that.gpuCmd) : that.gpuCmd != null)
            return false;
        if (preCmd != null ? !preCmd.equals(that.preCmd) : that.preCmd != null)
            return false;

        return true;
    }

    /**
     * Combines the same five strings used by equals, with null counting as 0, so equal items
     * always share a hash.
     */
    @Override
    public final int hashCode() {
        int nonZeroHashCode = (key != null ? key.hashCode() : 0) * 31;
        nonZeroHashCode = (nonZeroHashCode + (packageKey != null ? packageKey.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (preCmd != null ? preCmd.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (gpuCmd != null ? gpuCmd.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (cpuCmd != null ? cpuCmd.hashCode() : 0));
        return nonZeroHashCode;
    }

}
