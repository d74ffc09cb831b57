/*
 * A startup parameter map for a card app. It extends BdpStartUpParam and also carries a resource
 * loader, a preload script list and a separate string map. keySet, size and values just delegate.
 * The key-based overrides reject non-String keys before touching the base map. entrySet, get,
 * containsKey and remove also report the access to RigContainerDetectorLancet when its enabled
 * flag is set.
 */
package com.bytedance.bdp.app.onecard.app;

import X.ResourceLoader;

import com.bytedance.bdp.bdpbase.core.BdpStartUpParam;
import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OneCardStartUpParam extends BdpStartUpParam {
    public final ResourceLoader resourceLoader = new ResourceLoader();
    /**
     * Holds one asset path. The array reference is final, but its element can still be reassigned.
     */
    public final String[] preloadScripts = { "assets://bdlynx_core.js" };
    /**
     * A LinkedHashMap, so iteration follows insertion order. It is separate from the entries this
     * object holds as a map.
     */
    public final Map<String, String> params = new LinkedHashMap();

    @Override
    public final Set<String> keySet() {
        return super.keySet();
    }

    @Override
    public final int size() {
        return super.size();
    }

    @Override
    public final Collection<Object> values() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        // When the detector is off, this delegates with no hooks; when it is on, checkAccess runs
        // before recordAccess and then the base call.
        if (!RigContainerDetectorLancet.enabled) {
            return super.entrySet();
        }
        // report the container access to the detector before delegating
        RigContainerDetectorLancet.checkAccess(this, "entrySet");
        RigContainerDetectorLancet.recordAccess(this, "entrySet");
        return super.entrySet();
    }

    @Override
    public final Object get(Object o) {
        // keys are always strings
        if (o != null && !(o instanceof String)) {
            return null;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.get(o);
        }
        RigContainerDetectorLancet.recordAccess(this, "get");
        return super.get(o);
    }

    @Override
    public final boolean containsKey(Object o) {
        // Same key filter: a non-String key answers false without a lookup.
        if (o != null && !(o instanceof String)) {
            return false;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.containsKey(o);
        }
        RigContainerDetectorLancet.checkAccess(this, "containsKey");
        RigContainerDetectorLancet.recordAccess(this, "containsKey");
        return super.containsKey(o);
    }

    @Override
    public final Object remove(Object o) {
        // A non-String key removes nothing and returns null.
        if (o != null && !(o instanceof String)) {
            return null;
        }
        if (!RigContainerDetectorLancet.enabled) {
            return super.remove(o);
        }
        RigContainerDetectorLancet.checkAccess(this, "remove");
        RigContainerDetectorLancet.recordAccess(this, "remove");
        return super.remove(o);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        // getOrDefault and the two-argument remove filter keys the same way but never call the
        // detector, even when it is enabled. getOrDefault(42, "x") returns "x".
        if (o != null && !(o instanceof String)) {
            return defaultValue;
        }
        return super.getOrDefault(o, defaultValue);
    }

    @Override
    public final boolean remove(Object o, Object value) {
        if (o != null && !(o instanceof String)) {
            return false;
        }
        return super.remove(o, value);
    }
}
