/*
 * Carries a conversation id and a callback that receives a GroupLinkInfo, assembled through
 * Companion.newBuilder(). The builder creates its params object up front and writes every setter
 * into it. build returns that same instance, so setters called after build still change an object
 * already handed out.
 */
package com.bd.im.model.group.dispatch;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupLinkInfoParams {
   public static final GroupLinkInfoParams.Companion Companion = new GroupLinkInfoParams.Companion();
   /**
    * Empty string until setConversationId is called; the builder gives no way to set null here.
    */
   public String conversationId = "";
   /**
    * Null until setCallback is called, so readers have to handle a missing callback.
    */
   public Function1<? super GroupLinkInfo, Unit> callback;

   public final Function1<GroupLinkInfo, Unit> getCallback() {
      // The unchecked narrowing is sound for calls: a function accepting any supertype of
      // GroupLinkInfo also accepts GroupLinkInfo.
      return (Function1<GroupLinkInfo, Unit>) this.callback;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public static final class Companion {
      public final GroupLinkInfoParams.GroupLinkInfoParamsBuilder newBuilder() {
         return new GroupLinkInfoParams.GroupLinkInfoParamsBuilder();
      }
   }

   public static final class GroupLinkInfoParamsBuilder {
      /**
       * One instance per builder; repeated build calls return the same object, not copies.
       */
      public final GroupLinkInfoParams params = new GroupLinkInfoParams();

      public final GroupLinkInfoParams build() {
         return this.params;
      }

      public final GroupLinkInfoParams.GroupLinkInfoParamsBuilder setCallback(Function1<? super GroupLinkInfo, Unit> callback) {
         this.params.callback = callback;
         return this;
      }

      public final GroupLinkInfoParams.GroupLinkInfoParamsBuilder setConversationId(String conversationId) {
         CheckNpeV2.throwNpe1(conversationId, 0);
         this.params.conversationId = conversationId;
         return this;
      }
   }
}
