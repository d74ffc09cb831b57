package X;

/** An event of a Pitaya task that the app reports to its bridge. */
public class PitayaTaskEvent {
}
