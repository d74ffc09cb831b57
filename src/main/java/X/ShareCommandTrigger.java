package X;

import com.bytedance.ies.popviewmanager.Trigger;

/**
 * A mini app's share token to show: the pop-view trigger of the share-command dialog, which the
 * share-command flow also hands to the pop view under its tag, "MiniAppShareCommandTrigger".
 */
public final class ShareCommandTrigger implements Trigger {
    public final MiniAppShareToken shareToken;
    public final MiniAppShareInfo shareInfo;

    public ShareCommandTrigger(MiniAppShareToken shareToken, MiniAppShareInfo shareInfo) {
        this.shareToken = shareToken;
        this.shareInfo = shareInfo;
    }

    @Override
    public String getTag() {
        return "MiniAppShareCommandTrigger";
    }
}
