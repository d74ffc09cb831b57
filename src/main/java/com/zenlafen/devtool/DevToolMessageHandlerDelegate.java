package com.zenlafen.devtool;

import common.DevToolMessageHandler;

import java.lang.ref.WeakReference;

public class DevToolMessageHandlerDelegate {
   /**
    * Held weakly so the delegate never keeps the handler alive; once it is collected, messages are
    * dropped.
    */
   public WeakReference<DevToolMessageHandler> handlerRef;

   public DevToolMessageHandlerDelegate(DevToolMessageHandler handler) {
      this.handlerRef = new WeakReference<>(handler);
   }

   // The message itself is not forwarded; the handler is only notified.
   public void onMessage(String message) {
      // Read the reference once so the handler cannot be cleared between the null check and the
      // call.
      DevToolMessageHandler handler = this.handlerRef.get();
      if (handler != null) {
         handler.handleMessage();
      }

   }
}
