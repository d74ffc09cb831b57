package X;

import java.util.List;
import java.util.Map;

/**
 * The usage-report endpoint. The report server is outside code and no address for it is in the
 * app, so an upload is refused: the answer is false.
 */
public final class MobileDataService {
    public boolean uploadUsage(Map<String, String> params, List<?> extras) {
        return false;
    }
}
