/*
 * Gson-mapped record of a quick emoji entry with its display text, emoji, type, image resource,
 * schema and usage counters.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.google.gson.annotations.SerializedName;

public final class FastEmojiData {
  @SerializedName("click_count")
  public long clickCount;
  
  @SerializedName("click_time")
  public long clickTime;
  
  @SerializedName("douyin_emotion")
  public boolean douyinEmotion;
  
  @SerializedName("display")
  public final String display;
  
  @SerializedName("emoji")
  public final String emoji;
  
  @SerializedName("imageResId")
  public final int imageResId;
  
  @SerializedName("schema")
  public final String schema;
  
  @SerializedName("type")
  public final int type;
  
  public final String getSchema() { return this.schema; }
  
  /**
   * Gson uses this constructor when present, so JSON missing a key keeps these empty-string and
   * zero defaults; the click count, time and emotion flag start at Java defaults.
   */
  public FastEmojiData() {
    this.display = "";
    this.emoji = "";
    this.type = 0;
    this.imageResId = 0;
    this.schema = "";
  }
}
