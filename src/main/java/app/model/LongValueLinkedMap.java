/*
 * Insertion-ordered map of String keys to Long values that drops its oldest entry once it holds
 * more than ten. Lookups reject wrongly typed arguments before reaching the table, and because
 * instanceof is false for null, null keys and values count as wrong types. When
 * RigContainerDetectorLancet.enabled is set, entrySet, containsKey and remove call checkContainer
 * and then onContainerAccess, and get calls only onContainerAccess. keySet, values and size never
 * report. Only lookups are filtered; put is inherited unchanged.
 */
package app.model;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LongValueLinkedMap extends LinkedHashMap {
    // Keeps at most 10 entries, dropping the eldest
    public final boolean removeEldestEntry(Map.Entry entry) {
        CheckNpeV2.throwNpe1(entry, 0);
        // The 11th distinct key makes the size 11 and drops the first-inserted key, leaving 10.
        return super.size() > 10;
    }
    public final Set entrySet() {
        if (!RigContainerDetectorLancet.enabled) {
            return super.entrySet();
        }
        RigContainerDetectorLancet.checkContainer(this, "entrySet");
        RigContainerDetectorLancet.onContainerAccess(this, "entrySet");
        return super.entrySet();
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof String) ? defaultValue : super.getOrDefault(key, defaultValue);
    }

    public final Set keySet() {
        return super.keySet();
    }

    public final boolean containsValue(Object value) {
        // Boxed type must match exactly, so containsValue(5) is false even when the Long 5 is
        // stored.
        return !(value instanceof Long) ? false : super.containsValue(value);
    }

    public final Collection values() {
        return super.values();
    }

    public final int size() {
        return super.size();
    }

    public final boolean remove(Object key, Object value) {
        // remove("k", 5) returns false even if "k" maps to the Long 5, because an Integer is not a
        // Long.
        return !(key instanceof String) ? false : ((value instanceof Long) && super.remove(key, value));
    }

    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.get(key);
        }
        RigContainerDetectorLancet.onContainerAccess(this, "get");
        return super.get(key);
    }

    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.containsKey(key);
        }
        RigContainerDetectorLancet.checkContainer(this, "containsKey");
        RigContainerDetectorLancet.onContainerAccess(this, "containsKey");
        return super.containsKey(key);
    }

    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.remove(key);
        }
        RigContainerDetectorLancet.checkContainer(this, "remove");
        RigContainerDetectorLancet.onContainerAccess(this, "remove");
        return super.remove(key);
    }
}
