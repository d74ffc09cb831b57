package app.model;

import android.app.Activity;

public interface ActivityEventCallback {
    void onActivityEvent(Activity activity, int eventType, int eventId);
}
