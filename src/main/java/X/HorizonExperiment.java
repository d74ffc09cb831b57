package X;

import java.util.List;

/**
 * The horizon view's entry experiment: off, with no entry points (by HorizonEnterFrom ordinal) and
 * no extra flag.
 */
public final class HorizonExperiment {
    public static boolean enabled = false;
    public static List<Integer> enterFromOrdinals = null;
    public static boolean extraEnabled = false;

    private HorizonExperiment() {
    }
}
