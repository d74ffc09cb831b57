/*
 * Carries log-trace notifications to a listener on the thread behind a handler. postMessage packs
 * a what code, a trace id and an argument array into a Message, and LogTraceHandler unpacks it and
 * calls the matching listener method. The listener is a volatile static that may be null, in which
 * case messages are consumed with no effect. Senders must fill the array in the order dispatch
 * expects for each code.
 */
package com.ss.android.common.applog;

import X.LogTraceHandlerProvider;
import X.LogTraceListener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.List;

public final class LogTrace {
   public static final LogTraceHandlerProvider handlerProvider = new LogTraceHandlerProvider();
   public static volatile LogTraceListener listener;

   /**
    * If the provider yields no handler, the event is dropped silently. traceId travels in arg1 and
    * is only read for code 1.
    */
   public static void postMessage(int what, int traceId, Object[] args) {
      Handler handler = (Handler)handlerProvider.get();
      if (handler != null) {
         Message message = handler.obtainMessage(what);
         message.arg1 = traceId;
         message.obj = args;
         handler.sendMessage(message);
      }

   }

   public static class LogTraceHandler extends TransmitHandler {
      public LogTraceHandler(Looper looper) {
         super(looper);
      }

      /**
       * Reads the listener once, so a concurrent change cannot turn it null mid-call. Expected obj
       * layouts: 0 is [Boolean, List]; 2 is [Boolean, Long]; 3 is [List]; 4 is [List of String],
       * each name forwarded separately; 5 is [String, String, String, Integer], with the Integer
       * passed first; 6 is [String]. Codes 0 and 2 cast their arguments but pass none on. Failed
       * casts and listener exceptions are swallowed, and unknown codes do nothing.
       */
      public static void dispatch(Message msg) {
         try {
            LogTraceListener listener = LogTrace.listener;
            switch(msg.what) {
            case 0:
               if (listener != null) {
                  Object[] args = (Object[])msg.obj;
                  boolean flag = (Boolean)args[0];
                  List events = (List)args[1];
                  listener.onEventsSaved();
               }
               break;
            case 1:
               if (listener != null) {
                  listener.onTraceId(msg.arg1);
                  return;
               }
               break;
            case 2:
               if (listener != null) {
                  Object[] args = (Object[])msg.obj;
                  boolean flag = (Boolean)args[0];
                  long time = (Long)args[1];
                  listener.onEventsSent();
                  return;
               }
               break;
            case 3:
               if (listener != null) {
                  listener.onEventExpired((List)((Object[])msg.obj)[0]);
                  return;
               }
               break;
            case 4:
               if (listener != null) {
                  for (Object name : (List)((Object[])msg.obj)[0]) {
                     listener.onEventRemoved((String)name);
                  }
               }
               break;
            case 5:
               if (listener != null) {
                  Object[] args = (Object[])msg.obj;
                  String first = (String)args[0];
                  String second = (String)args[1];
                  String third = (String)args[2];
                  listener.onEventTraced((Integer)args[3], first, second, third);
                  return;
               }
               break;
            case 6:
               if (listener != null) {
                  listener.onLog((String)((Object[])msg.obj)[0]);
                  return;
               }
               break;
            default:
               return;
            }
         } catch (Throwable e) {
         }
      }

      @Override
      public final void handleMessage(Message msg) {
         try {
            // Replays the stack captured with the message before dispatch and restores it in
            // finally, even if dispatch throws.
            StackCarrier.replay(msg);
            dispatch(msg);
         } finally {
            StackCarrier.restore();
         }
      }
   }
}
