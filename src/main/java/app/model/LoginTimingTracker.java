/*
 * Measures one login attempt. start resets the state and stores where the attempt came from, and
 * recordLoginResult later adds durations and the outcome to the same JSON object.
 * recordLoginResult writes nothing unless enabled is set, which start does as its last step.
 */
package app.model;

import org.json.JSONObject;

public final class LoginTimingTracker {

    public JSONObject result;
    public long startTime;
    public long handleStartTime;
    public int stage;
    public boolean enabled;

    public LoginTimingTracker() {
        this.result = new JSONObject();
    }

    /**
     * Each duration is the current clock reading minus a start field. With startTime 5000 and a
     * reading of 5300, account_total_duration is 300.
     */
    public final void recordLoginResult(boolean isLogin) {
        try {
            if (this.enabled) {
                long currentTimeMillis = System.currentTimeMillis();
                this.result.put("account_total_duration", currentTimeMillis - this.startTime);
                this.result.put("account_handle_duration", currentTimeMillis - this.handleStartTime);
                this.result.put("is_login", isLogin);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Every field is reset and a fresh JSON object is created, so nothing from an earlier attempt
     * carries into this one.
     */
    public final void start(String enterFrom, String enterMethod) {
        try {
            this.startTime = 0;
            this.handleStartTime = 0;
            this.stage = 0;
            this.result = new JSONObject();
            this.enabled = false;
            this.startTime = System.currentTimeMillis();
            // A null argument is stored as an empty string, so both keys are always present.
            this.result.put("enter_from", enterFrom == null ? "" : enterFrom);
            JSONObject json = this.result;
            if (enterMethod == null) {
                enterMethod = "";
            }
            json.put("enter_method", enterMethod);
            // enabled is set last, so if anything above throws, the tracker stays disabled and
            // later results are not written.
            this.enabled = true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
