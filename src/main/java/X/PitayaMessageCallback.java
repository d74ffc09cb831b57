package X;

/** The app side's handler of the Pitaya messages of one business, registered through a PitayaBridge. */
public interface PitayaMessageCallback extends PitayaMessageHandler {
}
