/*
 * Base for algorithm call parameters: subclasses supply a payload and a Bundle, and the base keeps
 * a format string; a subclass overriding setFormat without calling this one leaves getFormat
 * returning null.
 */
package app.effect.params;

import android.os.Bundle;

/**
 * 算法调用参数
 */
public abstract class ParamsBase {

    /**
     * 读取数据
     *
     * @return 读取后数据
     */
    public abstract Object getPayload();

    /**
     * 序列化为捆绑包
     */
    public abstract Bundle toBundle();

    /**
     * 设置数据格式
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    private String format;

    /**
     * ****************************************
     * Get/Set
     * *****************************************
     */

    public final String getFormat() {
        return this.format;
    }

}
