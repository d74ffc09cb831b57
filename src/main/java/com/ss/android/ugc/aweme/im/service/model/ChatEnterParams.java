/*
 * Serializable options for entering a chat: a string map of mob parameters plus four switches for
 * float mode, focus, search focus and fast emoji, all starting false.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatEnterParams
  implements Serializable
{
  /**
   * A LinkedHashMap keeps entries in insertion order; the getter returns this same map, so callers
   * can add to it in place.
   */
  public Map<String, String> mobParams = new LinkedHashMap<>();
  public boolean enterChatWithFloatMode=false;
  public boolean searchAutoFocus=false;
  public boolean autoFocus=false;
  public boolean withFastEmoji=false;

  public final boolean getAutoFocus() {
    return autoFocus;
  }

  public final boolean getEnterChatWithFloatMode() {
    return enterChatWithFloatMode;
  }

  public final Map<String, String> getMobParams() {
    return this.mobParams;
  }

  public final boolean getSearchAutoFocus() {
    return searchAutoFocus;
  }

  public final boolean getWithFastEmoji() {
    return withFastEmoji;
  }

  public final void setAutoFocus(boolean paramBoolean) { this.autoFocus = paramBoolean; }

  public final void setEnterChatWithFloatMode(boolean paramBoolean){ this.enterChatWithFloatMode = paramBoolean; }

  public final void setMobParams(Map<String, String> paramMap) {
      // setMobParams replaces the whole map after passing it to CheckNpeV2; entries put into the
      // old map are not carried over.
      CheckNpeV2.throwNpe1(paramMap, 0);
      this.mobParams = paramMap;}

  public final void setSearchAutoFocus(boolean paramBoolean) { this.searchAutoFocus = paramBoolean; }

  public final void setWithFastEmoji(boolean paramBoolean) { this.withFastEmoji = paramBoolean; }
}
