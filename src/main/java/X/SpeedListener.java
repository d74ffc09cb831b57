package X;

import com.ss.android.ugc.aweme.feed.extend.IExtendEvent;

/** A feed business's say on the speed of a long video: whether the speed chosen before is kept. */
public interface SpeedListener extends IExtendEvent {
    boolean shouldRestoreSpeed();
}
