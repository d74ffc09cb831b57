package X;

/** The feed's play settings read by the play presenters. */
public interface PlaySpeedConfig2 {
    /** The share of an item (0..1) that counts as played enough; null when not set. */
    Float getCompletionRatio();
}
