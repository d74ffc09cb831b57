/*
 * A Gson-mapped event action: the JSON keys dispatch, type, params and trigger fill the matching
 * fields, and any absent key leaves its field null. Type is read through getTypeName, and dispatch
 * has no getter.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.deprecate;

import X.DiamondParams;

import com.google.gson.annotations.SerializedName;

public final class DiamondEventAction {
   @SerializedName("dispatch")
   public Boolean dispatch;
   @SerializedName("type")
   public String type;
   @SerializedName("params")
   public DiamondParams params;
   @SerializedName("trigger")
   public String trigger;

   public final DiamondParams getParams() {
      return this.params;
   }

   public final String getTrigger() {
      return this.trigger;
   }

   public final String getTypeName() {
      return this.type;
   }
}
