package X;

/**
 * The push services' start control: when flares are controlled, a push service that the system
 * starts asks not to be started again after it is killed. Off unless a config says otherwise.
 */
public class PushControlConfig {
    public boolean needControlFlares() {
        return false;
    }
}
