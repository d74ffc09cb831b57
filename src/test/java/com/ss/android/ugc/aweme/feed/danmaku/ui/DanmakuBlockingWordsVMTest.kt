package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.DanmakuShieldWord
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The blocking-words view model as the portrait panel makes it (DanmakuBlockingWordsVM(false)), over
 * the danmaku service's landscape config: the switch goes into that config and the words come from
 * its shield list, a word without a name left out.
 */
@RunWith(AppTestRunner::class)
class DanmakuBlockingWordsVMTest {
    @Test
    fun switchAndWordsGoThroughTheServiceConfig() {
        val config = DanmakuService.getService().getDanmakuConfig()
        config.shieldWordsV2 = listOf(DanmakuShieldWord("剧透"), DanmakuShieldWord(null))
        try {
            val vm = DanmakuBlockingWordsVM(false)
            vm.loadWords()
            vm.setSwitchEnabled(true)
            assertTrue(config.isShieldEnable)

            val state = runBlocking { vm.uiStateFlow.first() }
            assertTrue(state.enabled)
            assertEquals(listOf("剧透"), state.words)
        } finally {
            config.isShieldEnable = false
            config.shieldWordsV2 = null
        }
    }
}
