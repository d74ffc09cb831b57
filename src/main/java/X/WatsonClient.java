package X;

/**
 * A user of the process-wide sampler (WatsonManager): it states what it wants sampled and how
 * often, and receives each snapshot that falls due for it.
 */
public interface WatsonClient {
    WatsonConfig getConfig();

    void onSnapshot(WatsonSnapshot snapshot);
}
