package X;

import com.ss.android.videoshop.event.IVideoLayerEvent;

/** A player layer that takes the player's events itself, so that it can add its views late. */
public interface LateInitLayerEventHandler {
    boolean dispatchEvent(IVideoLayerEvent event);
}
