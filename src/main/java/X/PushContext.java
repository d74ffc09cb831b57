package X;

import android.util.Log;

/**
 * The push SDK's state: its configuration (the channel's {@link PushConfig}), its log config, where
 * registration results are reported and who hears the received messages ({@link #dispatcher}, set
 * by the push SDK's set-up; none is set in the app, so messages go nowhere).
 */
public final class PushContext {
    public static final PushContext instance = new PushContext();

    public static volatile PushMessageReceiver dispatcher;

    public final Configuration configuration = new Configuration();
    public final LogConfig logConfig = new LogConfig();
    private final EventReporter eventReporter = new EventReporter();

    private PushContext() {
    }

    public static PushContext get() {
        return instance;
    }

    public static EventReporter getEventReporter() {
        return instance.eventReporter;
    }

    public static Object getDispatcher() {
        return dispatcher;
    }

    /** The push SDK's configuration. */
    public static final class Configuration {
        /** The push channel's configuration (a {@link PushConfig}). */
        public volatile Object channelConfig;
    }

    /** Reports how the channels' registrations went. No push statistics server is here: they go to the log. */
    public static final class EventReporter {
        public void reportRegisterResult(int channel, int code, String subCode, String message) {
            Log.i("BDPush", "register result of channel " + channel + ": " + code + " " + subCode + " " + message);
        }
    }
}
