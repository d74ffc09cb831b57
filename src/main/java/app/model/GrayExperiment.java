package app.model;

/** The gray-mode experiment: whether windows go through the optimised GlobalGrayManagerOp. Off. */
public final class GrayExperiment {
    private GrayExperiment() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
