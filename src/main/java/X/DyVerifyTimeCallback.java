package X;

/** Told each second of a verification countdown and at its end. */
public interface DyVerifyTimeCallback {
    void onTick(int remainingSeconds);

    void onTimeout();
}
