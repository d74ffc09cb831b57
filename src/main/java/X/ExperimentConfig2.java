package X;

/** The nearby card's reporting experiment; no experiment settings are served, so it is off. */
public final class ExperimentConfig2 {
    private ExperimentConfig2() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
