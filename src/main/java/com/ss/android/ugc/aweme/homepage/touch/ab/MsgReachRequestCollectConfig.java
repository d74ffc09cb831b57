/*
 * Resolves an integer scene value for a string config key from an AB-test-keyed configuration.
 * getScene reads the map held by lazyConfigs, which ConfigInitializer builds on first access. When
 * the key has no entry, getScene falls back to the homepage-only scene value. DEFAULT is the group
 * marked as default and is seeded at class load with the profile-only scene under the default
 * config source key. ConfigInfo is a String-to-Integer HashMap that screens argument types and,
 * when RigContainerDetectorLancet is enabled, reports reads and removals to it.
 */
package com.ss.android.ugc.aweme.homepage.touch.ab;

import X.ConfigInitializer;
import X.ConfigSource;
import X.SceneType3;
import X.ViewUtils2;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.ss.android.ugc.aweme.lancet.RigContainerDetectorLancet;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

@ABKey("mr_collect_request_component_status_config")
public final class MsgReachRequestCollectConfig {
  /**
   * Raw Lazy whose value getScene casts to HashMap; ConfigInitializer does not run until the first
   * getValue call.
   */
  public static final Lazy lazyConfigs;
  
  @Group(isDefault = true, value = "默认配置")
  public static final ConfigInfo DEFAULT = new ConfigInfo();
  
  @JvmStatic
  public static final int getScene(String paramString) {
    // Checks the key argument (index 0) before any lookup.
    CheckNpeV2.throwNpe1(paramString, 0);
    Integer integer = (Integer)ViewUtils2.getEntry((HashMap)lazyConfigs.getValue(), paramString);
    // A missing or null entry yields ONLY_HOMEPAGE_SCENES, not the ONLY_PROFILE_SCENES value
    // seeded into DEFAULT.
    return (integer != null) ? integer.intValue() : SceneType3.ONLY_HOMEPAGE_SCENES.getValue();
  }
  
  static {
    // DEFAULT's field initializer runs before this block in textual order, so the map already
    // exists when the entry is added.
    ViewUtils2.putEntry(MsgReachRequestCollectConfig.DEFAULT, ConfigSource.DEFAULT.getKey(), SceneType3.ONLY_PROFILE_SCENES.getValue());
    lazyConfigs = LazyKt.lazy(new ConfigInitializer());
  }
  
  // Maps a config key to a scene value; lookups with keys or values of other types are rejected.
  public static final class ConfigInfo extends HashMap<String, Integer> {
    public final Set<String> keySet() {
      return super.keySet();
    }
    
    public final int size() {
      return super.size();
    }
    
    public final Collection<Integer> values() {
      return super.values();
    }
    
    public final Set<Map.Entry<String, Integer>> entrySet() {
      // Only entrySet, containsKey and remove(Object) call both checkCaller and detect; get calls
      // detect alone, and the other overrides call neither.
      if (!RigContainerDetectorLancet.enabled)
        return super.entrySet(); 
      RigContainerDetectorLancet.checkCaller(this, "entrySet");
      RigContainerDetectorLancet.detect(this, "entrySet");
      return super.entrySet();
    }
    
    public final boolean containsValue(Object paramObject) {
      // A null value passes through to the map, which can hold null values; any other non-Integer
      // argument is answered false.
      if (paramObject != null && !(paramObject instanceof Integer))
        return false; 
      return super.containsValue(paramObject);
    }
    
    public final boolean containsKey(Object paramObject) {
      if (!(paramObject instanceof String))
        return false; 
      if (!RigContainerDetectorLancet.enabled)
        return super.containsKey(paramObject); 
      RigContainerDetectorLancet.checkCaller(this, "containsKey");
      RigContainerDetectorLancet.detect(this, "containsKey");
      return super.containsKey(paramObject);
    }
    
    public final Integer get(Object paramObject) {
      if (!(paramObject instanceof String))
        return null; 
      if (!RigContainerDetectorLancet.enabled)
        return super.get(paramObject); 
      RigContainerDetectorLancet.detect(this, "get");
      return super.get(paramObject);
    }
    
    public final Integer remove(Object paramObject) {
      if (!(paramObject instanceof String))
        return null; 
      if (!RigContainerDetectorLancet.enabled)
        return super.remove(paramObject); 
      RigContainerDetectorLancet.checkCaller(this, "remove");
      RigContainerDetectorLancet.detect(this, "remove");
      return super.remove(paramObject);
    }
    
    public final Integer getOrDefault(Object paramObject, Integer paramInteger) {
      if (!(paramObject instanceof String))
        return paramInteger; 
      return super.getOrDefault(paramObject, paramInteger);
    }
    
    public final boolean remove(Object paramObject1, Object paramObject2) {
      if (!(paramObject1 instanceof String))
        return false; 
      if (paramObject2 != null && !(paramObject2 instanceof Integer))
        return false; 
      return super.remove(paramObject1, paramObject2);
    }
  }
}
