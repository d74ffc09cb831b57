package X;

import java.util.List;

/**
 * The horizon experiment: whether it runs, the entry points (HorizonEnterFrom ordinals) it applies
 * to and whether its extra part runs. Its values come from an experiment whose key is not known
 * here, so it does not run.
 */
public final class HorizonExperiment {
    public static boolean enabled = false;
    public static List<Integer> enterFromOrdinals = null;
    public static boolean extraEnabled = false;

    private HorizonExperiment() {
    }
}
