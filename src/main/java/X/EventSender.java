package X;

import android.content.Context;

/** Sends a notice row's video click event; its event name is in no first-commit file, so it sends nothing. */
public final class EventSender {
    private EventSender() {
    }

    public static void send(Context context, AwemeEventBuilder event) {
    }
}
