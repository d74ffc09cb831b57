package X;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * The mobile-data SDK's global state: the app context, its settings (poll interval, whether usage
 * is uploaded, whether the Unicom pip is read only on Unicom SIMs), the host's options (counting
 * switches and the upload threshold; none until the host gives them), the debug switch and the
 * factory of the extra item sent with an upload.
 */
public final class MobileDataSdk {
    public static volatile Options options;
    public static volatile Settings settings = new Settings();
    public static volatile boolean debug;
    public static volatile ExtraFactory extraFactory;

    private MobileDataSdk() {
    }

    public static Context getContext() {
        return AppContextManager.getApplicationContext();
    }

    public static Settings getSettings() {
        return settings;
    }

    public static boolean hasOptions() {
        return options != null;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static ExtraFactory getExtraFactory() {
        return extraFactory;
    }

    /** The host's options. */
    public static final class Options {
        /** Counting on: with otherNetworkEnabled, traffic on a type-6 network is counted too. */
        public boolean calculateEnabled;
        public boolean otherNetworkEnabled;
        /** Usage in KB from which it is uploaded. */
        public int reportThresholdKb = 1024;
    }

    /** The SDK's settings. */
    public static final class Settings {
        public long pollIntervalSeconds = 60;
        public boolean uploadEnabled = true;
        public boolean restrictUnicomPip;
    }

    /** Makes the extra item an upload carries. */
    public interface ExtraFactory {
        Object create();
    }
}
