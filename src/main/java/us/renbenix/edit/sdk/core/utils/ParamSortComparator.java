/*
 * Orders strings by String.compareTo, so signUrl can sort query parameters before signing them.
 */
package us.renbenix.edit.sdk.core.utils;

import java.util.Comparator;

final class ParamSortComparator implements Comparator<String> {
    public final int compareStrings(String lhs, String rhs) { return lhs.compareTo(rhs);}

    @Override
    public final int compare(String lhs, String rhs) { return compareStrings(lhs, rhs);}
}
