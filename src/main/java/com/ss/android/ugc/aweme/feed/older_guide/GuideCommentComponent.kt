/*
 * Shows a hot-comment guide at the fifth second of playback. onViewCreated subscribes to the
 * fragment's play-progress stream. Each progress update is turned into a whole second of playback
 * and checked only once per second. At second 5, a chain of limits is applied: remote settings,
 * values persisted in a Keva repo, and the last guided aweme id held in OlderGuideVM. If every
 * limit passes, the current aid is written to hotCommentGuideAid, which is the component's only
 * output.
 */
package com.ss.android.ugc.aweme.feed.older_guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam
import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.feed.play.QPlayVM
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import shared.HotCommentGuideSettings

class GuideCommentComponent(context: IFeedContext) : AbsFeedComponent(context) {

    lateinit var viewModel: OlderGuideVM
    @JvmField
    var lastPlayedSecond: Long = 0

    public override fun onViewCreated(v: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Without a fragment nothing is subscribed, so onProgressUpdate never runs with viewModel
        // uninitialized.
        val fragment = fragment ?: return
        fragment.activity?.let {
            ViewModelProviders.of(it).get(GuideCommentVM::class.java)
        } ?: GuideCommentVM()
        viewModel = ViewModelProviders.of(fragment).get(OlderGuideVM::class.java)
        DialogShowingManager.getInstance(activity)
        ViewModelProviders
            .of(fragment)
            .get(QPlayVM::class.java)
            .playProgress.observe(fragment, Observer { onProgressUpdate(it!!) })
    }

    fun onProgressUpdate(param: FeedPlayProgressParam) {
        val aweme = currentAweme ?: return
        val aid = aweme.aid
        if (aid.isNullOrEmpty()) return
        val duration = aweme.duration ?: return
        // Uses the video duration when positive, otherwise the music duration times 1000.
        val playDuration: Number = if (duration > 0) duration else (aweme.music?.duration ?: 0) * 1000L
        // progress is a percentage. Example: duration 15000 and progress 40 give 15000 × 40 / 100
        // / 1000 = 6. A negative duration is clamped to zero first.
        val currentSecond: Long = (playDuration.toInt().atLeastZeroInt() * param.progress / 100F / 1000L).toLong()
        if (currentSecond == lastPlayedSecond) return // 相同秒数，不再检测。
        lastPlayedSecond = currentSecond
        val settings = HotCommentGuideSettings.config
        val repo = Keva.getRepo("hot_comment_guide_show")
        // A changed clear_cache_key in settings resets the show count once and stores the new key,
        // so later updates skip the reset.
        if (settings.clearCacheKey() != repo.getString("clear_cache_key", "")) {
            repo.storeInt("hot_comment_guide_mix_count", 0)
            repo.storeString("clear_cache_key", settings.clearCacheKey())
        }
        val clickTime = repo.getLong("older_guide_comment_click_time", 0) //点击时间
        val hotCommentShowTimes = repo.getLong("older_guide_comment_show_time", 0) //已经弹出过的时间
        val guideCommentHotMixCount = repo.getInt("hot_comment_guide_mix_count", 0)
        // 满足以下条件的情况下播放第五秒，弹出提示
        if (currentSecond != 5L) return
        // Only a guideSwitch of exactly 1 enables the guide.
        if (settings.guideSwitch() != 1) return
        // 当前视频已触发过引导，不再弹出
        if (viewModel.hotCommentGuideAid.value == aweme.aid) return
        // 弹出次数达到上限，不再弹出
        if (guideCommentHotMixCount >= settings.maxShowCount() ?: 0) return
        // 今天弹出过，不再弹出。
        if (!isNotSameDay(hotCommentShowTimes)) return
        // 没有热评或热评点赞数不足，不再弹出
        val hotComment = aweme.hotComment ?: return
        // A null minDiggCount becomes 0, letting any hot comment pass.
        if (hotComment.diggCount < settings.minDiggCount() ?: 0) return
        // 配置的小时数内点击过评论，不再弹出。
        if ((System.currentTimeMillis() - clickTime) < (settings.clickIntervalHours() ?: 0) * 60 * 60 * 1000) return
        viewModel.hotCommentGuideAid.value = aweme.aid
    }

    /**
     * Dividing epoch milliseconds by the milliseconds in a day compares UTC days. Two times one
     * millisecond apart across UTC midnight count as different days.
     */
    private fun isNotSameDay(time: Long) =
        (System.currentTimeMillis() / (24 * 60 * 60 * 1000)) != (time / (24 * 60 * 60 * 1000))

    override fun key() = "GuideCommentComponent"
}
