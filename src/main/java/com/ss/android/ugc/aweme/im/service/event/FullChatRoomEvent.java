/*
 * Mutable chat room event with a name and a map of extra values of any type, either of which can
 * be replaced through its setter.
 */
package com.ss.android.ugc.aweme.im.service.event;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class FullChatRoomEvent {
  
  public Map<String, Object> extMap;
  
  /**
   * Starts as an empty string rather than null, and setEvent passes every new value to CheckNpeV2
   * before storing it.
   */
  public String event = "";
  
  public final String getEvent() { return this.event; }
  
  public final Map<String, Object> getExtMap() { return this.extMap; }
  
  public final void setEvent(String paramString) {
    CheckNpeV2.throwNpe1(paramString, 0);
    this.event = paramString;
  }
  
  public final void setExtMap(Map<String, Object> paramMap) { this.extMap = paramMap;}
}
