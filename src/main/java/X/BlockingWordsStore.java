package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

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
        this.screenWidth = 0;
        this.screenHeight = 0;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(BlockingWordsRepository.getInstance(showPanel).settingState());
    }

    /** The screen size (pixels) a large-font danmaku module lays its danmaku out on. */
    public final int screenWidth;
    public final int screenHeight;

    /** A large-font danmaku module's screen state: landscape or not, its flows and the screen size. */
    public BlockingWordsStore(boolean showPanel, MutableStateFlow<Boolean> largeFontMode,
            MutableStateFlow<Aweme> currentAweme, int screenWidth, int screenHeight) {
        this.showPanel = showPanel;
        this.largeFontMode = largeFontMode;
        this.currentAweme = currentAweme;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(BlockingWordsRepository.getInstance(showPanel).settingState());
    }

    /** The settings the panel (or screen) shows, as they change. */
    public StateFlow<DanmakuSettingState> stateFlow() {
        return state;
    }

    /** The panel's choices. */
    public final DanmakuSettingOptions options = DanmakuSettingOptions.DEFAULT;

    /** The settings as the panel changes them; starts from what the repository of the panel's orientation holds. */
    public final MutableStateFlow<DanmakuSettingState> state;

    public void setOpacity(int opacity) {
        state.setValue(state.getValue().withOpacity(opacity));
    }

    public void setSpeed(int speed) {
        state.setValue(state.getValue().withSpeed(speed));
    }

    public void setFontSizeId(int id) {
        state.setValue(state.getValue().withFontSizeId(id));
    }

    public void setLineSpacingId(int id) {
        state.setValue(state.getValue().withLineSpacingId(id));
    }

    /** Writes the settings into the repository of the panel's orientation. */
    public void commitSync() {
        BlockingWordsRepository.getInstance(showPanel).applyState(state.getValue());
    }

    /** The item the screen shows. */
    public kotlinx.coroutines.flow.Flow<Aweme> awemeFlow() {
        return currentAweme;
    }

    /** The render config of this screen in the given large-font state. */
    public DanmakuRenderConfig renderConfig(boolean largeFont) {
        return new DanmakuRenderConfig(screenWidth, screenHeight, showPanel, null, null);
    }

    /** The height the danmaku lines take on this screen; not measured here, so 0 (callers measure again later). */
    public int measureHeight() {
        return 0;
    }

    /** A snapshot of the settings state the panel shows now. */
    public DanmakuSettingState currentState() {
        return state.getValue();
    }

    /** A snapshot of the settings state (the quick-setting panel's name for currentState). */
    public DanmakuSettingState snapshot() {
        return currentState();
    }
}
