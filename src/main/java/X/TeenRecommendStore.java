package X;

import com.bytedance.keva.Keva;

/** Where the teen recommendation feed keeps its flags: whether its first-time dialog was shown. */
public final class TeenRecommendStore {
    private static final String REPO = "teen_recommend";
    private static final String FIRST_TIME_SHOWN = "first_time_dialog_shown";

    private TeenRecommendStore() {
    }

    public static Keva getStorage() {
        return Keva.getRepo(REPO);
    }

    public static String getFirstTimeShownKey() {
        return FIRST_TIME_SHOWN;
    }
}
