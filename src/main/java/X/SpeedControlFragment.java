package X;

/** An item fragment that runs its player's speed itself: it syncs the speed from its own state. */
public interface SpeedControlFragment {
    void syncSpeed();
}
