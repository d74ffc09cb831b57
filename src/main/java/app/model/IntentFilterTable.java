/*
 * Keeps an index of IntentFilters in several maps, each from a key (scheme, MIME type, base type
 * or action) to an array of filters, and tests an Intent against one such array. Every array keeps
 * its filters packed at the front with null padding after them, which is what lets collectMatches
 * stop at the first null. Subclasses decide how arrays are created, which filters a query
 * considers and what result object a successful match turns into.
 */
package app.model;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class IntentFilterTable {
    /**
     * Every indexed filter; the maps below hold String keys to IntentFilter arrays built by
     * addFilter.
     */
    public final HashSet allFilters;
    public final HashMap schemeFilters;
    public final HashMap typeFilters;
    public final HashMap typePrefixFilters;
    public final HashMap wildcardTypeFilters;
    public final HashMap noTypeActionFilters;
    public final HashMap actionFilters;

    public abstract Object newResolveInfo(IntentFilter intentFilter, int i);

    public abstract boolean matchesPackage(String packageName, IntentFilter intentFilter);

    public abstract IntentFilter[] newFilterArray(int size);

    /**
     * Called by collectMatches before matching, with the output list built so far; returning false
     * skips the filter.
     */
    public abstract boolean shouldAdd(IntentFilter intentFilter, List list);

    public IntentFilterTable() {
        allFilters = new HashSet();
        schemeFilters = new HashMap();
        typeFilters = new HashMap();
        typePrefixFilters = new HashMap();
        wildcardTypeFilters = new HashMap();
        noTypeActionFilters = new HashMap();
        actionFilters = new HashMap();
    }

    /**
     * Removes filter from the array under each key the iterator yields and returns how many keys
     * there were, so a null iterator counts as zero.
     */
    public final int removeFiltersFor(IntentFilter filter, Iterator actions, HashMap map) {
        if (actions == null) {
            return 0;
        }
        int numA = 0;
        while (actions.hasNext()) {
            String action = (String) actions.next();
            numA = numA + 1;
            removeFilter(map, action, filter);
        }
        return numA;
    }

    /**
     * The returned count lets callers tell whether the filter declared any schemes or types.
     */
    public final int addFiltersFor(IntentFilter filter, Iterator actions, HashMap map) {
        if (actions == null) {
            return 0;
        }
        int numA = 0;
        while (actions.hasNext()) {
            String action = (String) actions.next();
            numA = numA + 1;
            addFilter(map, action, filter);
        }
        return numA;
    }

    /**
     * Appends filter to the array under name, with no duplicate check. A new key gets a two-slot
     * array; otherwise the slot after the last filled one is used, and a full array is copied into
     * one 1.5 times as long, so lengths run 2, 3, 4, 6, 9.
     */
    public final void addFilter(HashMap map, String name, IntentFilter filter) {
        IntentFilter[] array = (IntentFilter[]) ViewUtils.get(map, name);
        if (array == null) {
            IntentFilter[] array2 = newFilterArray(2);
            ViewUtils.put(map, name, array2);
            array2[0] = filter;
            return;
        }
        int N = array.length;
        int i = N;
        while (i > 0 && array[i - 1] == null) {
            i--;
        }
        if (i < N) {
            array[i] = filter;
            return;
        }
        IntentFilter[] newa = newFilterArray((N * 3) / 2);
        System.arraycopy(array, 0, newa, 0, N);
        newa[N] = filter;
        ViewUtils.put(map, name, newa);
    }

    /**
     * Removes every occurrence of filter, compared by identity, and shifts later entries left to
     * keep the array packed. Example: [A, B, C, null] minus B becomes [A, C, null, null]; two
     * filters remain, fewer than half of four, so a new array of length 3 is stored. When nothing
     * is left, or the array held only nulls, the key is dropped from map.
     */
    public final void removeFilter(HashMap map, String name, Object filter) {
        IntentFilter[] array = (IntentFilter[]) ViewUtils.get(map, name);
        if (array != null) {
            int numN = array.length - 1;
            while (numN >= 0) {
                if (array[numN] != null) {
                    // N is the index of the last occupied slot
                    int N = numN;
                    while (numN >= 0) {
                        if (array[numN] == filter) {
                            int copyLen = N - numN;
                            if (copyLen > 0) {
                                System.arraycopy(array, numN + 1, array, numN, copyLen);
                            }
                            array[N] = null;
                            N--;
                        }
                        numN--;
                    }
                    if (N >= 0) {
                        if (N < array.length / 2) {
                            IntentFilter[] newa = newFilterArray(N + 2);
                            System.arraycopy(array, 0, newa, 0, N + 1);
                            ViewUtils.put(map, name, newa);
                        }
                        return;
                    }
                    break;
                }
                numN--;
            }
            ViewUtils.remove(map, name);
        }
    }

    /**
     * Appends a result to out for each filter that passes, stopping at the first null slot. A
     * filter is skipped when the Intent names a package that matchesPackage rejects or when
     * shouldAdd refuses it; otherwise IntentFilter.match must return a non-negative code, and with
     * defaultOnly the filter must also carry the DEFAULT category. out must be an ArrayList.
     */
    public final void collectMatches(Intent intent, HashSet categories, boolean defaultOnly, String resolvedType, String scheme, IntentFilter[] filters, List out) {
        String action = intent.getAction();
        Uri data = intent.getData();
        String packageName = intent.getPackage();
        if (filters != null) {
            for (IntentFilter filter : filters) {
                if (filter == null) {
                    break;
                } else if ((packageName != null && !matchesPackage(packageName, filter)) || !shouldAdd(filter, out)) {
                    continue;
                } else {
                    int match = filter.match(action, resolvedType, scheme, data, categories, "IntentFilterResolver");
                    if (match >= 0 && (!defaultOnly || filter.hasCategory("android.intent.category.DEFAULT"))) {
                        Object info = newResolveInfo(filter, match);
                        if (info != null) {
                            ((ArrayList) out).add(info);
                        }
                    }
                }
            }
        }
    }
}
