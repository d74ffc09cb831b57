package X;

/** Loads a push channel's configuration before the channel uses it: a channel without one fails here. */
public final class ConfigLoader {
    public final PushConfig config;

    public ConfigLoader(PushConfig config) {
        if (config == null) {
            throw new NullPointerException("push channel configuration is missing");
        }
        this.config = config;
    }
}
