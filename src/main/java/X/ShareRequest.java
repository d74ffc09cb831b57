/*
 * Gathers a share panel's inputs before it opens: channels and commands accumulate in their final
 * lists, the package and callback are replaced by their setters, and the panel type is assigned
 * directly.
 */
package X;

import com.ss.android.ugc.aweme.sharer.Channel;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;

import java.util.ArrayList;
import java.util.List;

/** What a share panel is opened with: its channels, commands, package, panel type and callback. */
public class ShareRequest {
    public final List<Channel> channels = new ArrayList<>();
    public final List<ShareCommand> commands = new ArrayList<>();
    public SharePackage sharePackage;
    public int sharePanelType;
    public PoiShareCallback callback;

    /**
     * Appends with no duplicate or null check, so adding a channel twice lists it twice.
     */
    public void addChannel(Channel channel) {
        channels.add(channel);
    }

    public void addCommand(ShareCommand command) {
        commands.add(command);
    }

    public void setPackage(SharePackage sharePackage) {
        this.sharePackage = sharePackage;
    }

    public void setCallback(PoiShareCallback callback) {
        this.callback = callback;
    }
}
