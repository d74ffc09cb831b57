package X;

import com.bytedance.watson.assist.core.WatsonManager;

/** A client's registration with the sampler; it is also the state the sampler keeps for it. */
public final class WatsonRegistration extends WatsonClientState {
    public final WatsonManager manager;
    public final WatsonClient client;

    public WatsonRegistration(WatsonManager manager, WatsonClient client) {
        this.manager = manager;
        this.client = client;
    }
}
