package X;

/**
 * Settings of the prompt, shown after publishing, to keep "recommend me to people I may know" on.
 */
public final class FamiliarPublishConfig {
    public static final FamiliarPublishConfig DEFAULT = new FamiliarPublishConfig();
}
