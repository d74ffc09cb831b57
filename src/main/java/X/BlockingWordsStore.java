package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The blocking-words state of a danmaku settings panel: whether the panel shows, and the panel's
 * own large-font and current-video flows (held as they are, so it sees their later values).
 * DEFAULT_VALUE is the level a setting starts at.
 */
public class BlockingWordsStore {
    public static final float DEFAULT_VALUE = 0f;

    public final boolean showPanel;
    public final MutableStateFlow<Boolean> largeFontMode;
    public final MutableStateFlow<Aweme> currentAweme;

    public BlockingWordsStore(boolean showPanel, MutableStateFlow<Boolean> largeFontMode,
            MutableStateFlow<Aweme> currentAweme) {
        this.showPanel = showPanel;
        this.largeFontMode = largeFontMode;
        this.currentAweme = currentAweme;
    }

    /** A snapshot of the settings state the panel shows now. */
    public DanmakuSettingState currentState() {
        return new DanmakuSettingState();
    }

    /** A snapshot of the settings state (the quick-setting panel's name for currentState). */
    public DanmakuSettingState snapshot() {
        return currentState();
    }
}
