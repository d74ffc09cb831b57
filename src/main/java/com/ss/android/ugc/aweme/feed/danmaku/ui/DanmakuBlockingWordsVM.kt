/*
 * Holds the blocking-word switch and word list that the panels show. When DebugFlags.enabled is
 * set, state lives in a BlockingWordsStore and loadWords and setSwitchEnabled dispatch reducers to
 * it. Otherwise uiStateFlow re-reads the switch and words from DanmakuConfig each time the
 * config's text-size flow emits, and those two calls go to BlockingWordsRepository.
 * addBlockingWord, delWord and editWord dispatch to the store in both modes. The state property
 * keeps the latest value for readers that need it without collecting.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.BlockingWordEntry
import X.BlockingWordsLimit
import X.BlockingWordsRepository
import X.BlockingWordsState
import X.BlockingWordsStore
import X.DanmakuConfigFactory
import X.DebugFlags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DanmakuBlockingWordsVM(val enabled: Boolean) : ViewModel() {
    /**
     * The config is fetched on first use only; the repository, both flows and the reducers then
     * share that one instance.
     */
    private val danmakuConfig: Lazy<DanmakuConfig> = lazy { DanmakuService.getService().getDanmakuConfig() }

    private val repository = lazy { BlockingWordsRepository(danmakuConfig.value) }

    private val store = BlockingWordsStore()
    /**
     * The title is chosen by padOrDefault between two labels, and the result is cast to String.
     */
    val title: String = DefaultPadCommonServiceImpl.getInstance().padOrDefault({ "屏蔽设置" }, { "评论屏蔽设置" }) as String
    val uiStateFlow: Flow<BlockingWordsState> = if (DebugFlags.enabled) {
        store.toFlow()
    } else {
        // Each text-size emission yields a fresh snapshot. mapNotNull drops null entries and
        // entries whose name is null.
        DanmakuConfigFactory.create(danmakuConfig.value).textSizeFlow.map {
            BlockingWordsState(
                danmakuConfig.value.isShieldEnable,
                danmakuConfig.value.shieldWordsV2.orEmpty().mapNotNull { word -> word?.name }
            )
        }
    }

    /**
     * uiStateFlow held as a state, as the landscape panel reads it; until its first value it is the
     * config's switch and words.
     */
    val state: StateFlow<BlockingWordsState> = uiStateFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        BlockingWordsState(
            danmakuConfig.value.isShieldEnable,
            danmakuConfig.value.shieldWordsV2.orEmpty().mapNotNull { it?.name }
        )
    )

    fun loadWords() {
        // In debug mode, loading copies the config's switch and words into the store, so
        // uiStateFlow emits them.
        if (DebugFlags.enabled) {
            viewModelScope.launch {
                store.dispatch {
                    copy(
                        enabled = danmakuConfig.value.isShieldEnable,
                        words = danmakuConfig.value.shieldWordsV2.orEmpty().mapNotNull { it?.name }
                    )
                }
            }
            return
        }
        repository.value.load()
    }

    fun addBlockingWord(word: BlockingWordEntry) {
        viewModelScope.launch {
            store.dispatch {
                // The new word is appended, duplicates are removed, and the list is cut to the
                // limit. For example, [a, b] plus b stays [a, b]; [a, b] plus c with a limit of 2
                // also stays [a, b], because take keeps the first two. A limit of 0 or less means
                // no cap.
                val newWords = (words + word.content).distinct().let { list ->
                    if (BlockingWordsLimit.limit() > 0)
                        list.take(BlockingWordsLimit.limit())
                    else
                        list
                }
                copy(words = newWords)
            }
        }
    }

    fun setSwitchEnabled(enabled: Boolean) {
        if (!DebugFlags.enabled) {
            repository.value.setEnabled(enabled)
            return
        }

        viewModelScope.launch {
            store.dispatch {
                // The config is written inside the reducer, before the copy, so the config and the
                // store agree once the dispatch finishes.
                danmakuConfig.value.isShieldEnable = enabled
                copy(enabled = enabled)
            }
        }
    }

    /** The landscape panel's switch: as setSwitchEnabled. */
    fun applyEnabled(enabled: Boolean) {
        setSwitchEnabled(enabled)
    }

    /** Removes [keyword] from the words, as addBlockingWord adds one; awemeId only names the video it was removed on. */
    fun delWord(keyword: String?, awemeId: String?) {
        viewModelScope.launch {
            // Every entry equal to keyword is removed. A null keyword matches nothing, because the
            // words are non-null strings.
            store.dispatch { copy(words = words.filter { it != keyword }) }
        }
    }

    /** Puts [text] in the place of [entry]'s word, as addBlockingWord adds one (a word already listed is not repeated). */
    fun editWord(entry: BlockingWordEntry, text: String) {
        viewModelScope.launch {
            // Matching words are replaced and duplicates are then removed. For example, [a, b, c]
            // with b edited to c becomes [a, c, c], then [a, c].
            store.dispatch { copy(words = words.map { if (it == entry.content) text else it }.distinct()) }
        }
    }
}
