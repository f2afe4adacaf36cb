/*
 * Orders locale keys of PGEftPkgDispInfo's language map by their String.valueOf text, so "en_US"
 * sorts before "zh_CN"; any pair with a null side compares equal.
 */
package us.renbenix.edit.sdk.core.model;

import java.util.Comparator;

final class EftPkgDispLocaleComparator implements Comparator {

    private PGEftPkgDispInfo pkgDispInfo;

    @Override
    public final int compare(Object lhs, Object rhs) {
        if (lhs == null || rhs == null) {
            return 0;
        }
        else {
            String lhsStr = String.valueOf(lhs);
            String rhsStr = String.valueOf(rhs);
            return lhsStr.compareTo(rhsStr);
        }
    }

}
