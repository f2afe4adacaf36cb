package us.renbenix.edit.sdk.core.model;

import java.util.Comparator;

/**
 * Orders keys by their string form; a null on either side compares equal to anything.
 */
final class ItemKeyComparator implements Comparator {
    private EftItemInfo item;

    @Override
    public final int compare(Object lhs, Object rhs)
    {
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
