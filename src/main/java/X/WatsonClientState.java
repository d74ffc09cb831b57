package X;

/**
 * What the sampler keeps for one client: when it last passed the client a snapshot (elapsed
 * realtime in ms, -1 before the first).
 */
public abstract class WatsonClientState {
    public long lastSampleTime = -1;

    public long getLastSampleTime() {
        return lastSampleTime;
    }

    public void setLastSampleTime(long time) {
        this.lastSampleTime = time;
    }
}
