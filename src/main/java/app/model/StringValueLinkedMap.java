/*
 * Insertion-ordered map of String keys to String values that evicts its oldest entry once it holds
 * more than ten, and filters lookups by type. Methods taking a key return their empty answer for a
 * non-null, non-String key without touching the table; methods taking a value do the same for
 * non-String values. Null keys and values pass through to the table. When
 * RigContainerDetectorLancet.enabled is set, entrySet, containsKey and remove call checkContainer
 * and then onContainerAccess before delegating, while get calls only onContainerAccess. Only
 * lookups are filtered; put is inherited unchanged.
 */
package app.model;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StringValueLinkedMap extends LinkedHashMap {
    // Keeps at most 10 entries, dropping the eldest
    public final boolean removeEldestEntry(Map.Entry entry) {
        // The implicit no-arg constructor gives insertion order. The 11th distinct put makes the
        // size 11, so the first-inserted key is dropped, leaving 10. Re-putting an existing key
        // does not move it.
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
        // A non-String key such as 5 returns defaultValue at once, while a null key still reaches
        // the table.
        return !(key instanceof String) && key != null ? defaultValue : super.getOrDefault(key, defaultValue);
    }

    public final Set keySet() {
        return super.keySet();
    }

    public final boolean containsValue(Object value) {
        return !(value instanceof String) && value != null ? false : super.containsValue(value);
    }

    public final Collection values() {
        return super.values();
    }

    public final int size() {
        return super.size();
    }

    public final boolean remove(Object key, Object value) {
        return !(key instanceof String) && key != null ? false : ((value instanceof String) || value == null) && super.remove(key, value);
    }

    public final Object get(Object key) {
        if (!(key instanceof String) && key != null) {
            return null;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.get(key);
        }
        RigContainerDetectorLancet.onContainerAccess(this, "get");
        return super.get(key);
    }

    public final boolean containsKey(Object key) {
        if (!(key instanceof String) && key != null) {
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
        if (!(key instanceof String) && key != null) {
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
