/*
 * Static helpers for video chapters on an Aweme: feature gates that depend on whether the viewer
 * is the author, preprocessing that strips recommended introduction and conclusion chapters and
 * puts a cover chapter at timestamp 0 first, conversion into ChapterItem card models, and RxJava
 * requests to generate, remove and update chapters. For UGC sources, processChapters runs
 * filterIntroductionAndConclusion first, and the removedIntroduction flag set there decides
 * whether the cover chapter gets a title. Requests run on the IO scheduler and report on the main
 * thread. Shared state is asyncGenChapterStatusMap and the single updateDisposable, which lets
 * each update cancel the one before it.
 */
package com.ss.android.ugc.aweme.feed.chapter

import app.model.AiRecommendSwitch
import app.model.ChapterApiClient
import app.model.ChapterGenErrorConsumer
import app.model.ChapterGenSuccessConsumer
import app.model.ChapterHelper
import app.model.ChapterIntroSwitch
import app.model.ChapterItem
import app.model.ChapterLogger
import app.model.ChapterNoticeErrorConsumer
import app.model.ChapterNoticeSuccessConsumer
import app.model.ChapterStringChecker
import app.model.ChapterUpdateConsumer
import app.model.ChapterUpdateErrorConsumer
import app.model.VideoNotesSwitch

import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.experiment.ChapterAiRecommendCreativeExperimentV2
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.music.utils.isNotNull
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.compactInPlace
import com.ss.android.ugc.aweme.utils.compactInPlaceMutable
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.ugc.aweme.ChapterInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ChapterUtil {

    /**
     * Compares the author uid against the signed-in user through the account user service; a null
     * aweme passes a null uid.
     */
    @JvmStatic
    fun isAuthorLogin2(aweme: Aweme?) = AccountProxyService.userService().isCurrentUser(aweme?.author?.uid)

    /**
     * Authors are gated by the creative experiment, everyone else by AiRecommendSwitch.
     */
    @JvmStatic
    fun isChapterAiRecommendEnabled(aweme: Aweme?): Boolean {
        return if (isAuthorLogin2(aweme)) ChapterAiRecommendCreativeExperimentV2.enable else AiRecommendSwitch.value
    }

    /**
     * Needs both the switch and a non-null video-notes struct on the search extras.
     */
    @JvmStatic
    fun hasVideoNotes(aweme: Aweme?): Boolean = VideoNotesSwitch.value && (aweme?.searchExtraStruct?.getVideoNotesV2().isNotNull())

    // region async gen warbler chapter saved status
    @JvmField
    val asyncGenChapterStatusMap = hashMapOf<String, Boolean>()
    /**
     * Ids that were never recorded read as false.
     */
    fun getAsyncGenChapterStatus(awemeId: String): Boolean {
        return asyncGenChapterStatusMap.getOrDefault(awemeId, false)
    }
    // endregion

    fun processChaptersDefault(aweme: Aweme?): Aweme? {
        // The receiver is changed in place, so returning the same reference hands back the
        // processed object.
        aweme.processChapters("")
        return aweme
    }

    /*
     * 预处理视频章节数据：插入封面章节
     */
    @JvmStatic
    fun Aweme?.processChapters(chapterSource: String): Aweme? {
        // Filtering happens before the cover check, so a list shortened here is still tested and
        // extended below.
        if (ChapterStringChecker.isUgcSource(chapterSource)) {
            val chapterList = this?.moreChapterList?.also { it.compactInPlaceMutable() }
            this.filterIntroductionAndConclusion(chapterList)
        }
        // A null receiver stops here; the filter call above logs and returns on null.
        if (this == null) return this

        // 异步获取到章节时已经插入了，无需处理
        val originalList = moreChapterList?.compactInPlace()
        // A null or empty list is left alone, and a list whose first chapter is at timestamp 0 is
        // treated as already covered, so repeated calls insert only once. For example, timestamps
        // [12, 40] become [cover@0, 12, 40], while [0, 30] is returned unchanged.
        if ((originalList?.size ?: 0) > 0) {
            if (originalList?.getOrNull(0)?.timestamp == 0) return this
        } else return this // 章节数据为空时，不处理

        // 插入封面章节
        val newList = arrayListOf<ChapterInfo>()
        val firstChapter = ChapterInfo().apply {
            // When the intro switch is on, or the introduction was removed while ChapterHelper is
            // enabled, desc keeps its default; if that default is empty, toChapterModels drops
            // this cover.
            if (!ChapterIntroSwitch.value && !(ChapterHelper.isEnabled() && removedIntroduction)) {
                // cover chapter title string resource
                desc = AhaUtil.resource().getString(2131825758)
            }
            timestamp = 0
            markAsCoverChapter()
        }
        newList.add(firstChapter)
        // Safe to assert because the size check above returned on null.
        newList.addAll(originalList!!)
        this.moreChapterList = newList

        return this
    }

    /**
     * 转换为章节数据卡片模型列表
     */
    @JvmStatic
    fun Aweme?.toChapterModels(chapterList: List<ChapterInfo>?): List<ChapterItem> {
        val chapterModelList = arrayListOf<ChapterItem>()

        // Negative timestamps and empty titles are dropped before indexing, so each item's end
        // time comes from the next kept chapter. For example, timestamps [0, -1, 30] give two
        // items, the first with mNextStartTime 30.
        chapterList?.filter {
            it.timestamp >= 0 && it.desc.isNonNullOrEmpty()
        }?.let { filteredList ->
            filteredList.forEachIndexed { index: Int, chapterInfo: ChapterInfo ->
                val chapterModel = ChapterItem().apply {
                    mChapterTitle = chapterInfo.desc
                    mCurrentStartTime = chapterInfo.timestamp
                    mActivityId = chapterInfo.ecomWord
                    jumpUrl = chapterInfo.url
                    jumpRaw = chapterInfo.detail
                    ownerAweme = this@toChapterModels
                    points = chapterInfo.points?.filterNotNull()?.toMutableList()
                    val nextChapterInfo = filteredList.getOrNull(index + 1)
                    // The last item keeps the default next start time.
                    if (nextChapterInfo != null) {
                        mNextStartTime = nextChapterInfo.timestamp
                    }
                }
                chapterModelList.add(chapterModel)
            }
        }
        return chapterModelList
    }

    @JvmStatic
    fun Aweme?.filterIntroductionAndConclusion(chapterList: MutableList<ChapterInfo>?) {
        // Null inputs are only logged; nothing is changed.
        if (this == null || chapterList == null) {
            ChapterLogger.i(
                "filterIntroductionAndConclusion >>> Meet filter, but filter failed, aweme?: ${this == null}, chapterList?: ${chapterList == null}"
            )
            return
        }

        ChapterLogger.i(
            "filterIntroductionAndConclusion >>> Start filtering chapters, !isAuthorLogin(aweme) : ${!isAuthorLogin2(this@filterIntroductionAndConclusion)},"
                + "aweme.chapterData?.recommendType : ${this.chapterData?.recommendType}, "
                + "aweme.chapterType <= 0: ${this.chapterType <= 0},"
                + "chapterList.size >= 4: ${chapterList.size >= 4}"
        )

        // Runs only for viewers who are not the author, with recommendType "1", chapterType at
        // most 0 and at least four chapters. For example, [cover, 引言, A, B, 结语] becomes [cover, A,
        // B].
        if (!isAuthorLogin2(this)) {
            if (this.chapterData?.recommendType == "1" && this.chapterType <= 0 && chapterList.size >= 4) {
                // 根据下标去进行判断，防止过滤掉引言，但是封面章节非第一个，没有过滤结语的情况
                // (引言为非封面章节且下标为0(所以做了+1，0为否，1为是))
                val index = if (chapterList[0].isCoverChapter()) 1 else 0
                if (chapterList[index].desc == "引言") {
                    chapterList.removeAt(index)
                    // processChapters reads this flag to leave the cover chapter untitled.
                    this.removedIntroduction = true
                }

                // 过滤视频简介(结语)章节
                if (chapterList.lastOrNull()?.desc == "结语") {
                    // Removing the conclusion sets no flag.
                    chapterList.removeAt(chapterList.lastIndex)
                }
            }
        }
    }

    // region C端推荐章节生成
    fun recommendChapterGenForReedit(awemeId: String?, onGenSucceed: (() -> Unit), onGenFailed: (() -> Unit)) {
        // The success consumer gets both callbacks, so whether a response counts as success is
        // decided inside it.
        ChapterApiClient.getApi().recommendChapterGenForReedit(awemeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChapterGenSuccessConsumer(onGenSucceed, onGenFailed),
                ChapterGenErrorConsumer(onGenFailed)
            )
    }
    // endregion

    // region C端删除推荐章节
    @JvmStatic
    fun removeRecommendChapter(position: Int, type: Int, aweme: Aweme) {
        // With no recommend info, an empty list is sent as the detail.
        val chapterList = aweme.recommendChapterInfo?.recommendChapterList?.compactInPlace() ?: listOf()
        // Sources 1 and 5 both map to "4" and source 2 maps to "5"; any other value, including
        // null, sends an empty string.
        val source = when (aweme.recommendChapterInfo?.chapterRecommendSource) {
            1 -> "4"
            5 -> "4"
            2 -> "5"
            else -> ""
        }
        // create_date is the current time in epoch seconds, cast to Int.
        val chapterNoticeData = mapOf(
            "chapter_recommend_type" to type.toString(),
            "chapter_recommend_detail" to chapterList,
            "chapter_source" to source,
            "create_date" to ((System.currentTimeMillis() / 1000).toInt()),
            "is_pc" to "0",
            "is_pre_generated" to "0",
            "is_syn" to "0"
        )
        // The single position is sent as a one-element JSON array.
        val chapterNoticeIndex = listOf(position)
        ChapterApiClient.getApi().removeChapterNotice(aweme.aid, GsonUtil.toJson(chapterNoticeData), GsonUtil.toJson(chapterNoticeIndex))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChapterNoticeSuccessConsumer.INSTANCE,
                ChapterNoticeErrorConsumer.INSTANCE
            )
    }
    // endregion

    // region AIGC章节保存相关(update & add)
    @JvmField
    var updateDisposable: Disposable? = null

    @JvmStatic
    fun updateChapter2(awemeId: String?,
                       chapterList: List<*>,
                       chapterSource: String,
                       chapterType: Int?,
                       extra: String,
                       onUpdateResult: (String?, Int?) -> Unit) {
        // Disposing stops the earlier request's consumers from firing, so only the latest update
        // reports through onUpdateResult.
        updateDisposable?.dispose() // 取消上一个请求

        ChapterApiClient.getApi().updateChapter(
            awemeId,
            GsonUtil.toJson(chapterList),
            chapterSource,
            chapterType,
            extra
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChapterUpdateConsumer(onUpdateResult),
                ChapterUpdateErrorConsumer(onUpdateResult)
            ).also {
                // Stored so the next call can cancel this request.
                updateDisposable = it
            }
    }
    // endregion
}
