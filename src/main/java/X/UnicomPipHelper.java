package X;

import android.content.Context;

/**
 * The China Unicom pseudo-IP ("pip") that an upload carries. It comes from the carrier's own
 * service, which is not in the build, so it is empty.
 */
public final class UnicomPipHelper {
    private UnicomPipHelper() {
    }

    public static String getPip(Context context) {
        return "";
    }
}
