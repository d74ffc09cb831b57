package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Makes a settings panel's BlockingWordsStore over the panel's own flows. */
public final class BlockingWordsStoreFactory {
    private BlockingWordsStoreFactory() {
    }

    public static BlockingWordsStore create(boolean showPanel, MutableStateFlow<Boolean> largeFontMode,
            MutableStateFlow<Aweme> currentAweme) {
        return new BlockingWordsStore(showPanel, largeFontMode, currentAweme);
    }
}
