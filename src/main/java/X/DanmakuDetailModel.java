package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** The model that a danmaku detail panel binds to its modules; the panel registers itself on it so that they can close it. */
public class DanmakuDetailModel implements QModel {
    public DanmakuPanelHost panel;
    /** The feed item whose danmaku the panel tells about; null when it was opened without one. */
    public DanmakuFeedModel feedModel;

    public DanmakuFeedModel feedModel() {
        return feedModel;
    }
}
