/*
 * Keeps one eagerly created instance holding a map from each stored object's hashCode to the
 * object; store rejects collections and maps, lookup reads by hash, and clear empties the map.
 * Every member is private, so only this class can reach the instance.
 */
package app.effect;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象缓存
 */
public final class EffectCache {

    /**
     * ****************************************
     * 内部方法
     * *****************************************
     */

    /**
     * 清空缓存
     */
    private void clear() {
        this.entries.clear();
    }

    /**
     * 缓存存储
     *
     * @param entry 缓存条目
     */
    private void store(Object entry) {
        if (entry instanceof Collection)
            throw new IllegalArgumentException("Do not support collection structure!");
        if (entry instanceof Map)
            throw new IllegalArgumentException("Do not support map structure!");
        // Entries are keyed by hashCode alone, so a later object with an equal hash replaces the
        // earlier one, and a null entry fails here when hashCode is called.
        this.entries.put(entry.hashCode(), entry);
    }

    /**
     * 查找数据
     *
     * @param hashCode 用以索引对象的哈希编码
     * @return 索引到的对象
     */
    private Object lookup(int hashCode) {
        return this.entries.get(hashCode);
    }

    /**
     * ****************************************
     * 构造方法
     * *****************************************
     */

    private EffectCache() {}

    /**
     * 读取实例
     */
    private static EffectCache getInstance() {
        return EffectCache.instance;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    private Map entries = new HashMap();

    private static final EffectCache instance = new EffectCache();
}
