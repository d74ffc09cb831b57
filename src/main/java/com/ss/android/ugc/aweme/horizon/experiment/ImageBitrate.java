/*
 * Gson-mapped image bitrate settings: a default gear name plus a list of gears, each giving a name
 * and a network range through its lower and upper bounds.
 */
package com.ss.android.ugc.aweme.horizon.experiment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ImageBitrate {
  @SerializedName("default_gear")
  public String defaultGear;
  
  /**
   * This field has no SerializedName, so Gson matches the JSON field by its Java name, gears.
   */
  public List<Item> gears;
  
  public final String getDefaultGear() {
    return this.defaultGear;
  }
  
  public final List<Item> getGears() {
    return this.gears;
  }
  
  public static final class Item {
    public String name;
    
    @SerializedName("network_lower")
    public int networkLower;
    
    @SerializedName("network_upper")
    public int networkUpper;
    
    public final String getName() {
      return this.name;
    }
    
    public final int getNetworkLower() {
      return this.networkLower;
    }
    
    public final int getNetworkUpper() {
      return this.networkUpper;
    }
  }
}
