/*
 * Builds an IM relation-panel callback that turns the panel's share status into success or failure
 * calls on a live share callback. The live share service is fetched once, when the callback is
 * built, and captured by it. Status 1 reports success and unregisters the service, 2 reports
 * failure, 3 unregisters and reports a cancel as failure, and any other status reports an unknown
 * error.
 */
package com.ss.android.ugc.aweme.live.livehostimpl.im;

import com.bytedance.android.livehostapi.business.depend.share.IShareCallback;
import com.bytedance.android.livehostapi.business.depend.share.IShareCallbackWithExtra;
import com.ss.android.ugc.aweme.im.service.callbacks.Callback;
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData;
import com.ss.android.ugc.aweme.share.ILiveShareService;
import com.ss.android.ugc.aweme.share.business.live.LiveShareService;

import kotlin.jvm.JvmStatic;

public final class IMChannelCallback {
   @JvmStatic
   public static final Callback<RelationPanelData> createShareCallback(final IShareCallback shareCallback) {
      // Fetched once here and reused by every later run of the returned callback.
      final ILiveShareService shareService = LiveShareService.getInstance();
      return new Callback<RelationPanelData>() {
         @Override
         public final void run(RelationPanelData panelData) {
            Object currentCallback;
            switch(panelData.getShareStatus()) {
            case 1:
               ILiveShareService service = shareService;
               byte withExtra = 0;
               if (service != null) {
                  currentCallback = service.getShareCallback();
               } else {
                  currentCallback = null;
               }

               // When the service's registered callback is an IShareCallbackWithExtra, this code
               // does not call onSuccess.
               if (currentCallback instanceof IShareCallbackWithExtra) {
                  withExtra = 1;
               }

               if (withExtra == 0) {
                  IShareCallback successCallback = shareCallback;
                  if (successCallback != null) {
                     // Only the plain shareCallback is told of success, with the fixed pair
                     // "chat_merge" and "link".
                     successCallback.onSuccess("chat_merge", "link");
                  }
               }

               // Runs on status 1 whether or not onSuccess was called.
               shareService.unRegister();
               break;
            // A failed share reports onFail but leaves the service registered.
            case 2:
               IShareCallback failCallback = shareCallback;
               if (failCallback != null) {
                  failCallback.onFail(new Throwable("im share failed"));
                  break;
               }
               break;
            case 3:
               // Unregisters before reporting, so the cancel reaches shareCallback only after the
               // service is released.
               shareService.unRegister();
               IShareCallback cancelCallback = shareCallback;
               if (cancelCallback != null) {
                  cancelCallback.onFail(new Throwable("im share cancel"));
                  break;
               }
               break;
            // Any unlisted status, including 0, ends here.
            default:
               IShareCallback errorCallback = shareCallback;
               if (errorCallback != null) {
                  errorCallback.onFail(new Throwable("unknow error"));
                  return;
               }
            }

         }
      };
   }
}
