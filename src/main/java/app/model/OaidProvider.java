/*
 * Returns the cached OAID when the support flag is set, and null otherwise. On a cache miss it
 * makes a blocking type-0 request through OaidCache.sendRequest and registers one OaidObserver on
 * a content URI with descendants, so later changes trigger new requests. The value returned is
 * whatever oaidValue holds after the wait, which may still be null.
 */
package app.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier;

public final class OaidProvider implements OaidSource {
   @Override
   public final String getOaid(Context context) {
      OaidCache.getInstance(context);
      if (!OaidCache.oaidSupported) {
         return null;
      }
      OaidCache.getInstance(context);
      if (OaidCache.oaidSupported) {
         String value = OaidCache.oaidValue;
         if (value != null) {
            return value;
         }
         // This blocks for up to 2000 ms; only a reply within that window fills oaidValue for the
         // return below.
         OaidCache.sendRequest(0, null);
         if (OaidCache.observer == null) {
            Context appContext = OaidCache.appContext;
            OaidCache.observer = new OaidObserver(OaidCache.instance, 0);
            ContentResolver contentResolver = appContext.getContentResolver();
            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
            OaidObserver observer = OaidCache.observer;
            if (observer != null) {
               CallbackContextCarrier.captureAndSet(observer);
            }
            // Every branch ends in the same registration unless preInvoke reports an intercept;
            // the observer field is already set by then, so later calls do not try to register
            // again.
            if (!HeliosOptimize.shouldSkip(100600, contentResolver)) {
               Object[] args = {uri, Boolean.TRUE, observer};
               if (!HeliosOptimize.shouldSkip(100600, contentResolver, args)) {
                  HeliosApiHook hook = new HeliosApiHook();
                  ExtraInfo info = new ExtraInfo(false, "(Landroid/net/Uri;ZLandroid/database/ContentObserver;)V");
                  info.setHashTokenValue(314484809);
                  info.psm = 0;
                  if (!hook.preInvoke(100600, "android/content/ContentResolver", "registerContentObserver",
                          contentResolver, args, "void", info).isIntercept()) {
                     contentResolver.registerContentObserver(uri, true, observer);
                  }
               } else {
                  contentResolver.registerContentObserver(uri, true, observer);
               }
            } else {
               contentResolver.registerContentObserver(uri, true, observer);
            }
         }
         return OaidCache.oaidValue;
      }
      return null;
   }
}
