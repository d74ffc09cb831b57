package X;

import com.bytedance.keva.Keva;

/** Whether the app may read share commands from the clipboard; on until the user turns it off. */
public final class ClipboardSwitchReader {
    private ClipboardSwitchReader() {
    }

    public static boolean isEnabled() {
        return Keva.getRepo(ClipboardSwitchWriter.REPO).getBoolean(ClipboardSwitchWriter.KEY, true);
    }
}
