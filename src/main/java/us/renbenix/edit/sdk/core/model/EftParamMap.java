/*
 * Wraps a map from string keys to LocalizedText, sorted by EftParamMapComparator. Equality and
 * hashing depend on that map alone, so title, subtitle, iconName, revision and tag never affect
 * them.
 */
package us.renbenix.edit.sdk.core.model;

import java.util.Map;
import java.util.TreeMap;

public final class EftParamMap {

    private String title;
    private String subtitle;
    private String iconName;
    private int revision;
    private String tag;
    public Map<String, LocalizedText> params = new TreeMap<String, LocalizedText>(
        new EftParamMapComparator());

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        EftParamMap that = (EftParamMap)o;

        if(!params.equals(that.params))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int nonZeroHashCode = 0;
        nonZeroHashCode = (nonZeroHashCode + params.hashCode()) * 31;
        nonZeroHashCode *= 31;
        return nonZeroHashCode;
    }
}
