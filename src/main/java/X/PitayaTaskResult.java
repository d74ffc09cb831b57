package X;

/** The result that goes with a PitayaTaskEvent. */
public class PitayaTaskResult {
}
