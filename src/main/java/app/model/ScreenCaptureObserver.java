/*
 * Reacts to captures reported by its ExternalImageObserver base by posting a CaptureDelayTask to
 * the main looper one second later. It also offers a cursor column lookup that goes through the
 * Helios hook and falls back to a direct call.
 */
package app.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ScreenCaptureObserver extends ExternalImageObserver {
    public AsyncContext _async_context;

    public ScreenCaptureObserver(Uri externalContentUri, Context context, CaptureObserverManager captureObserverManager) {
        super(externalContentUri, context, captureObserverManager);
        // Checks the three arguments for null only after super has already received them.
        CheckNpeV2.throwNpe3(externalContentUri, context, captureObserverManager, 0, 0, 0);
    }

    @Override
    public final void onCapture() {
        boolean replay = CallbackContextCarrier.replay(this._async_context);
        try {
            TransmitHandler handler = new TransmitHandler(ViewUtils.getMainLooper());
            QmiHandler.setName2(handler,
                    "InternalScreenCaptureObserver_com_bytedance_sdk_xbridge_cn_runtime_default_InternalScreenCaptureObserver_fork_by_transmit_onChange");
            // Each capture builds a new handler and posts its own task, so two captures close
            // together give two tasks, and nothing cancels an earlier one.
            handler.postDelayed(new CaptureDelayTask(this), 1000L);
        } finally {
            CallbackContextCarrier.restore(replay);
        }
    }

    /**
     * Calls getColumnIndex directly when either shouldSkip check is true. Otherwise it runs
     * preInvoke; an intercept returns the hook's value unboxed, and if there is none it calls
     * through and passes the real index to postInvoke.
     */
    public static int getColumnIndexSafe(Cursor cursor, String str) {
        if (!HeliosOptimize.shouldSkip(104503, cursor)) {
            Object[] args = {str};
            if (HeliosOptimize.shouldSkip(104503, cursor, args)) {
                return cursor.getColumnIndex(str);
            }
            HeliosApiHook hook = new HeliosApiHook();
            ExtraInfo info = new ExtraInfo(false, "(Ljava/lang/String;)I");
            info.setHashTokenValue(28689297);
            info.psm = 0;
            Result result = hook.preInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, "int", info);
            if (result.isIntercept()) {
                hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, result.getReturnValue(),
                        info, false);
                // The last postInvoke argument is false on this intercepted path and true on the
                // real-call path, which tells the hook where the value came from.
                return (Integer) result.getReturnValue();
            }
            int column = cursor.getColumnIndex(str);
            hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, column, info, true);
            return column;
        }
        return cursor.getColumnIndex(str);
    }
}
