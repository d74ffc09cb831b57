/*
 * Insertion-ordered map of String keys to Boolean values, capped at 200 entries. Its lookups
 * reject wrongly typed arguments before reaching the table. Because instanceof is false for null,
 * null keys and null values count as wrong types. When RigContainerDetectorLancet.enabled is set,
 * entrySet, containsKey and remove call checkContainer and then onContainerAccess, and get calls
 * only onContainerAccess. keySet, values and size never report.
 */
package app.model;

import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BooleanValueLinkedMap200 extends LinkedHashMap {
    // Keeps at most 200 entries, dropping the eldest
    public final boolean removeEldestEntry(Map.Entry entry) {
        // This is checked after each insertion: the 201st distinct key makes the size 201 and
        // drops the first-inserted key, bringing it back to 200.
        return super.size() > 200;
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
        return !(value instanceof Boolean) ? false : super.containsValue(value);
    }

    public final Collection values() {
        return super.values();
    }

    public final int size() {
        return super.size();
    }

    public final boolean remove(Object key, Object value) {
        // Removal needs both a String key and a Boolean value, so remove("k", "true") returns
        // false even if "k" maps to true.
        return !(key instanceof String) ? false : ((value instanceof Boolean) && super.remove(key, value));
    }

    public final Object get(Object key) {
        if (!(key instanceof String)) {
            // get(null) returns null here, the same answer as an absent key.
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
