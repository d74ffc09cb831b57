package com.ss.android.ugc.aweme.familiar;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditActionHook implements Serializable {
   public Function2<Object, Object, Unit> hook;

   public final Function2<Object, Object, Unit> getHook() {
      return this.hook;
   }

   /**
    * The hook stays null until this runs, so check it before invoking.
    */
   public final void setHook(Function2<Object, Object, Unit> hook) {
      this.hook = hook;
   }
}
