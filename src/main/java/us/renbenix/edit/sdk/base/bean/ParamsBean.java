/*
 * Mutable holder for one effect parameter. getParams joins key and value with '=', so key "Strong"
 * and value "0.5" give "Strong=0.5", and a null key or value shows as the text "null".
 */
package us.renbenix.edit.sdk.base.bean;

/**
 * 类名：ParamsBean  <br/>
 * 包名：us.renbenix.edit.sdk.base.bean
 * <p>One effect parameter: the effect it belongs to, its key and its value.
 */
public class ParamsBean {
    private String effectKey;
    private String key;
    private String value;

    public String getEffectKey() {
        return effectKey;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * "key=value", the form setEffectParams takes.
     */
    public String getParams() {
        return key + "=" + value;
    }

    public void setEffectKey(String effectKey) {
        this.effectKey = effectKey;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
