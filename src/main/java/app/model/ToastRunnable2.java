package app.model;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.dmt.ui.toast.DmtToast;

/** Shows a page's message as a toast; an empty message shows nothing. */
public final class ToastRunnable2 implements Runnable {
    private final Context context;
    private final String message;

    public ToastRunnable2(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        if (context != null && !TextUtils.isEmpty(message)) {
            DmtToast.makeNeutralToast(context, message).show();
        }
    }
}
