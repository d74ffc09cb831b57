/*
 * Settings holder bound to the "main_cut_dynamic_exp_key_settings" key, with a null default group
 * and two lazily built values whose contents come from their loaders. Its nested map type from
 * String to String[] guards every lookup and removal by type: a key that is not a String, or a
 * value that is not a String[], gets the empty answer (false, null or the given default) without
 * reaching HashMap. When RigContainerDetectorLancet.detectionEnabled is set, entrySet, containsKey
 * and single-key remove first report and then check the access, while get only checks. With
 * detection off, each call goes straight to the HashMap behaviour.
 */
package com.ss.android.ugc.aweme.routemonitor.sdk_impl.config;

import X.MainCutDynamicExpKeysLoader;
import X.MainCutDynamicKeysLoader;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey("main_cut_dynamic_exp_key_settings")
public final class MainCutDynamicExpKeySettings {
    /**
     * The default group is null, so callers reading the setting without a configured value get
     * null, not an empty map.
     */
    @Group(isDefault = true)
    public static final MainActivityDynamicCutKeys DEFAULT = null;
    /**
     * Kotlin's lazy builds each value once, on first access, with synchronized initialization by
     * default.
     */
    public static final Lazy dynamicKeysLazy = LazyKt.lazy((MainCutDynamicKeysLoader) new MainCutDynamicKeysLoader());
    public static final Lazy expKeysLazy = LazyKt.lazy((MainCutDynamicExpKeysLoader) new MainCutDynamicExpKeysLoader());

    public static final class MainActivityDynamicCutKeys extends HashMap<String, String[]> {
        @Override
        public final Set<String> keySet() {
            return super.keySet();
        }

        @Override
        public final int size() {
            return super.size();
        }

        @Override
        public final Collection<String[]> values() {
            return super.values();
        }

        @Override
        public final Set<Map.Entry<String, String[]>> entrySet() {
            // Both branches return the same set; the flag only decides whether the access is
            // reported and checked first.
            if (!RigContainerDetectorLancet.detectionEnabled) {
                return super.entrySet();
            }
            RigContainerDetectorLancet.reportAccess(this, "entrySet");
            RigContainerDetectorLancet.checkAccess(this, "entrySet");
            return super.entrySet();
        }

        @Override
        public final boolean containsValue(Object obj) {
            // A null argument is not an instance of String[], so containsValue(null) is false even
            // if a null value is stored.
            if (!(obj instanceof String[])) {
                return false;
            }
            return super.containsValue(obj);
        }

        @Override
        public final boolean containsKey(Object obj) {
            // A null key fails this test too, so containsKey(null) returns false even if a null
            // key was put in.
            if (!(obj instanceof String)) {
                return false;
            }
            if (!RigContainerDetectorLancet.detectionEnabled) {
                return super.containsKey(obj);
            }
            RigContainerDetectorLancet.reportAccess(this, "containsKey");
            RigContainerDetectorLancet.checkAccess(this, "containsKey");
            return super.containsKey(obj);
        }

        @Override
        public final String[] get(Object obj) {
            // For example get(5) or get(null) returns null at once, without detection or a hash
            // lookup.
            if (!(obj instanceof String)) {
                return null;
            }
            if (!RigContainerDetectorLancet.detectionEnabled) {
                return super.get(obj);
            }
            // Unlike the other guarded methods, get checks the access but does not report it.
            RigContainerDetectorLancet.checkAccess(this, "get");
            return super.get(obj);
        }

        @Override
        public final String[] remove(Object obj) {
            if (!(obj instanceof String)) {
                return null;
            }
            if (!RigContainerDetectorLancet.detectionEnabled) {
                return super.remove(obj);
            }
            RigContainerDetectorLancet.reportAccess(this, "remove");
            RigContainerDetectorLancet.checkAccess(this, "remove");
            return super.remove(obj);
        }

        @Override
        public final String[] getOrDefault(Object obj, String[] obj2) {
            if (!(obj instanceof String)) {
                // A key of the wrong type yields the caller's default, same as an absent key.
                return obj2;
            }
            return super.getOrDefault(obj, (String[]) obj2);
        }

        @Override
        public final boolean remove(Object obj, Object obj2) {
            // Both the key and the value must have the map's types, otherwise nothing is removed
            // and false is returned.
            if (!(obj instanceof String)) {
                return false;
            }
            if (!(obj2 instanceof String[])) {
                return false;
            }
            return super.remove(obj, obj2);
        }
    }
}
