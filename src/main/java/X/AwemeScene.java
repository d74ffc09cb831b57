package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** An item and the scene (page or business) that wants to consume it, for the consume-permission check. */
public final class AwemeScene {
    public final Aweme aweme;
    public final String scene;

    public AwemeScene(Aweme aweme, String scene) {
        this.aweme = aweme;
        this.scene = scene;
    }
}
