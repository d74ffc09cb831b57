/*
 * Holds the feature switches and values for the cube module, filled by Gson from a JSON object
 * whose keys are the serialized names. Gson runs the no-argument constructor first, so any key
 * missing from the JSON keeps the constructor's default. Fields that the constructor does not set
 * start as false or null. Most values are read through the getters. A few fields, such as
 * clearUselessInstance or enableMultiAsyncThread, can only be read as public fields.
 */
package com.bytedance.ies.ugc.aweme.cube.experiments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CubeSetting {
  @SerializedName(value = "enableIpadAdapter")
  public final boolean enableIpadAdapter;

  @SerializedName(value = "enableJsbReleaseOpt")
  public final boolean enableJsbReleaseOpt;

  @SerializedName(value = "useNewBreakStrategy")
  public final boolean useNewBreakStrategy;

  @SerializedName(value = "clear_useless_instance")
  public final boolean clearUselessInstance;

  /**
   * Not final and not set in the constructor, so this stays false unless the JSON sets it to true.
   */
  @SerializedName(value = "disable_cube_parse_schema_data")
  public boolean disableCubeParseSchemaData;

  @SerializedName("disable_poi_lynx_event_center")
  public final boolean disablePoiLynxEventCenter;

  @SerializedName("disable_parse_schema_data")
  public final boolean disableParseSchemaData;

  /**
   * Defaults to "V2" when the JSON has no "cube_timing_version" key.
   */
  @SerializedName("cube_timing_version")
  public final String cubeTimingVersion;

  /**
   * The JSON key is "cubeBid4Android". It defaults to "bid_poi".
   */
  @SerializedName("cubeBid4Android")
  public final String cubeBid;

  @SerializedName("new_lynx_check_file")
  public final boolean newLynxCheckFile;

  @SerializedName("async_lynx_check_file")
  public final boolean asyncLynxCheckFile;

  /**
   * Like disableGlobalPropsWidthHeight below, this is not set in the constructor and so is false
   * when the key is absent.
   */
  @SerializedName("enable_multi_async_thread")
  public boolean enableMultiAsyncThread;

  @SerializedName("disable_global_props_width_height")
  public boolean disableGlobalPropsWidthHeight;

  @SerializedName("disable_global_props_safe_area")
  public final boolean disableGlobalPropsSafeArea;

  @SerializedName("enableBizExpandNaComponent")
  public final boolean enableBizExpandNaComponent;

  @SerializedName("newLynxMonitor")
  public final boolean newLynxMonitor;

  /**
   * Null when the key is absent, so callers of getTeaWhiteList must handle null as well as an
   * empty array.
   */
  @SerializedName("tea_white_list")
  public String[] teaWhiteList;

  /**
   * Null unless the JSON has a "custom_font_family" object.
   */
  @SerializedName("custom_font_family")
  public CubeFontFamily fontFamily;

  @SerializedName("codeCacheIDForCityFeed")
  public String codeCacheIDForCityFeed;

  /**
   * Null, not an empty list, when the key is absent.
   */
  @SerializedName("cube_error_ignore_config_list")
  public List<CubeErrorIgnoreConfig> cubeErrorIgnoreConfigList;

  public final boolean isEnableIpadAdapter() {
    return enableIpadAdapter;
  }

  public final boolean isEnableJsbReleaseOpt() {
    return enableJsbReleaseOpt;
  }

  public final boolean isUseNewBreakStrategy() {
    return useNewBreakStrategy;
  }

  public final boolean isDisableCubeParseSchemaData() {
    return disableCubeParseSchemaData;
  }

  public final boolean isDisablePoiLynxEventCenter() {
    return disablePoiLynxEventCenter;
  }

  public final boolean isDisableParseSchemaData() {
    return disableParseSchemaData;
  }

  public final String getCubeTimingVersion() {
    return cubeTimingVersion;
  }

  public final String getCubeBid() {
    return cubeBid;
  }


  public final boolean isDisableGlobalPropsWidthHeight() {
    return disableGlobalPropsWidthHeight;
  }

  public final boolean isDisableGlobalPropsSafeArea() {
    return disableGlobalPropsSafeArea;
  }

  public final boolean isEnableBizExpandNaComponent() {
    return enableBizExpandNaComponent;
  }

  public final boolean isNewLynxMonitor() {
    return newLynxMonitor;
  }

  /**
   * Returns the field's own array rather than a copy, so a caller that writes into it changes this
   * setting.
   */
  public final String[] getTeaWhiteList() {
    return teaWhiteList;
  }

  public final CubeFontFamily getFontFamily() {
    return fontFamily;
  }

  public final List<CubeErrorIgnoreConfig> getCubeErrorIgnoreConfigList() {
    return cubeErrorIgnoreConfigList;
  }

  // Defaults are assigned here rather than inline so they are not compile-time constants
  // and values set by Gson are read back.
  public CubeSetting() {
    // Only these thirteen fields get defaults: all of the booleans here are true, plus the two
    // strings. disableCubeParseSchemaData, enableMultiAsyncThread and
    // disableGlobalPropsWidthHeight stay false, and every array, object, list and
    // codeCacheIDForCityFeed stays null.
    enableIpadAdapter = true;
    enableJsbReleaseOpt = true;
    useNewBreakStrategy = true;
    clearUselessInstance = true;
    disablePoiLynxEventCenter = true;
    disableParseSchemaData = true;
    cubeTimingVersion = "V2";
    cubeBid = "bid_poi";
    newLynxCheckFile = true;
    asyncLynxCheckFile = true;
    disableGlobalPropsSafeArea = true;
    enableBizExpandNaComponent = true;
    newLynxMonitor = true;
  }
}
