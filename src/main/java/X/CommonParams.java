package X;

import java.util.Map;

/**
 * Appends the app's network common params to an upload's params. The app's common-param source
 * (AwemeNetworkCommonParams, NetUtil) is not in the build yet, so nothing is added for now.
 */
public final class CommonParams {
    private CommonParams() {
    }

    public static void append(Map<String, String> params) {
    }
}
