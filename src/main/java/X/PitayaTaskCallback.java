package X;

/** The callback of one task run through a PitayaBridge. */
public interface PitayaTaskCallback extends PitayaTaskListener {
}
