/*
 * Collects timing values and a flag for one account check into a JSON object, and writes them only
 * while enabled.
 */
package app.model;

import org.json.JSONObject;

public final class VcdTimingTracker {

    public boolean enabled;
    public long handleStartTime;
    public JSONObject result;
    public long totalStartTime;

    public VcdTimingTracker() {
        this.result = new JSONObject();
    }

    /**
     * Both durations end at the same clock reading. With totalStartTime 1000 and a reading of
     * 1600, account_total_duration is 600. Nothing is written while enabled is false.
     */
    public final void recordVcdResult(boolean isVcd) {
        try {
            if (this.enabled) {
                long currentTimeMillis = System.currentTimeMillis();
                this.result.put("account_total_duration", currentTimeMillis - this.totalStartTime);
                this.result.put("account_handle_duration", currentTimeMillis - this.handleStartTime);
                this.result.put("is_vcd", isVcd);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
