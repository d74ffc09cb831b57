package X;

/** The feed's play settings; the completion ratio is unset (null) until the settings give one. */
public final class PlaySpeedConfigImpl implements PlaySpeedConfig2 {
    public static final PlaySpeedConfigImpl INSTANCE = new PlaySpeedConfigImpl();

    public volatile Float completionRatio;

    private PlaySpeedConfigImpl() {
    }

    @Override
    public Float getCompletionRatio() {
        return completionRatio;
    }
}
