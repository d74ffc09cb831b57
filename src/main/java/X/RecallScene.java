package X;

/** Where a personal-recommendation recall prompt shows: the home recommend or nearby dialog, or the profile bar. */
public enum RecallScene {
    HOME_RECOMMEND_DIALOG,
    HOME_NEARBY_DIALOG,
    PROFILE_BAR
}
