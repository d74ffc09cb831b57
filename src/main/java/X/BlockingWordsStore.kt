package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The blocking-words state of a danmaku settings panel: whether the panel shows, and the panel's
 * own large-font and current-video flows (held as they are, so it sees their later values).
 * DEFAULT_VALUE is the level a setting starts at. The blocking-words view model uses the no-argument
 * form: a store of the switch and word list ([toFlow], [dispatch]).
 */
open class BlockingWordsStore @JvmOverloads constructor(
    @JvmField val showPanel: Boolean,
    @JvmField val largeFontMode: MutableStateFlow<Boolean>,
    @JvmField val currentAweme: MutableStateFlow<Aweme?>,
    /** The screen size (pixels) a large-font danmaku module lays its danmaku out on. */
    @JvmField val screenWidth: Int = 0,
    @JvmField val screenHeight: Int = 0,
) {
    /** The blocking-words view model's store: not shown, normal font, no item; the switch off and no words. */
    constructor() : this(false, MutableStateFlow(false), MutableStateFlow(null))

    /** The panel's choices. */
    @JvmField val options: DanmakuSettingOptions = DanmakuSettingOptions.DEFAULT

    /** The settings as the panel changes them; starts from what the repository of the panel's orientation holds. */
    @JvmField val state: MutableStateFlow<DanmakuSettingState> =
        MutableStateFlow(BlockingWordsRepository.getInstance(showPanel).settingState())

    /** The blocking-words switch and word list. */
    private val words = MutableStateFlow(BlockingWordsState(false, emptyList()))

    /** The blocking-words state as it changes. */
    fun toFlow(): Flow<BlockingWordsState> = words

    /** Replaces the blocking-words state with what [reducer] makes of the current one. */
    fun dispatch(reducer: BlockingWordsState.() -> BlockingWordsState) {
        words.value = words.value.reducer()
    }

    /** The settings the panel (or screen) shows, as they change. */
    fun stateFlow(): StateFlow<DanmakuSettingState> = state

    fun setOpacity(opacity: Int) {
        state.value = state.value.withOpacity(opacity)
    }

    fun setSpeed(speed: Int) {
        state.value = state.value.withSpeed(speed)
    }

    fun setFontSizeId(id: Int) {
        state.value = state.value.withFontSizeId(id)
    }

    fun setLineSpacingId(id: Int) {
        state.value = state.value.withLineSpacingId(id)
    }

    /** Writes the settings into the repository of the panel's orientation. */
    fun commitSync() {
        BlockingWordsRepository.getInstance(showPanel).applyState(state.value)
    }

    /** The item the screen shows. */
    fun awemeFlow(): Flow<Aweme?> = currentAweme

    /** The render config of this screen in the given large-font state. */
    fun renderConfig(largeFont: Boolean): DanmakuRenderConfig =
        DanmakuRenderConfig(screenWidth, screenHeight, largeFont, null, null)

    /** The height the danmaku lines take on this screen; not measured here, so 0 (callers measure again later). */
    fun measureHeight(): Int = 0

    /** A snapshot of the settings state the panel shows now. */
    fun currentState(): DanmakuSettingState = state.value

    /** A snapshot of the settings state (the quick-setting panel's name for currentState). */
    fun snapshot(): DanmakuSettingState = currentState()

    companion object {
        const val DEFAULT_VALUE = 0f
    }
}
