/*
 * Activity screen-capture callback that, for each capture, posts a UriDispatchTask carrying the
 * manager and context to the main looper 1000 ms later. It creates a new named handler every time.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

public final class ScreenCaptureCallback implements Activity.ScreenCaptureCallback {
    public final Context context;
    public final CaptureObserverManager depend;

    public ScreenCaptureCallback(CaptureObserverManager captureObserverManager, Context context) {
        this.depend = captureObserverManager;
        this.context = context;
    }

    @Override
    public final void onScreenCaptured() {
        Handler handler = new TransmitHandler(ViewUtils.getMainLooper());
        QmiHandler.setName2(handler, "DefaultScreenCaptureDepend$registerScreenCaptureObserver$1_onScreenCaptured");
        handler.postDelayed(new UriDispatchTask(depend, context), 1000L);
    }
}
