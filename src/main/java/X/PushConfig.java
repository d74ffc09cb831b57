package X;

/** A push channel's configuration: the distribution channel that the channel's SDK is set up with. */
public class PushConfig {
    public String channel;

    public PushConfig() {
    }

    public PushConfig(String channel) {
        this.channel = channel;
    }
}
