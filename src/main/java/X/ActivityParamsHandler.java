package X;

import android.app.Activity;

/** Adds its values to the params handed to an activity that it supports. */
public interface ActivityParamsHandler {
    boolean isSupported(Activity activity);

    void putParams(TransferParams params, Activity activity);
}
