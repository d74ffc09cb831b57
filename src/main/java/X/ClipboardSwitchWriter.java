package X;

import com.bytedance.keva.Keva;

/** Sets whether the app may read share commands from the clipboard (the user's switch). */
public final class ClipboardSwitchWriter {
    static final String REPO = "clipboard_switch";
    static final String KEY = "read_clipboard_enabled";

    private ClipboardSwitchWriter() {
    }

    public static void setEnabled(boolean enabled) {
        Keva.getRepo(REPO).storeBoolean(KEY, enabled);
    }
}
