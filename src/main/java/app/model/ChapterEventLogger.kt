/*
 * Builds and sends analytics events for a video's chapter features: the chapter tag, the chapter
 * panel's show, click, slide and exit, the author's modify page, AI chapter pages and toasts,
 * repeat play, and an e-commerce search query. Each method fills an EventMapBuilder with string or
 * number parameters and passes the built map to MobClickHelper.onEventV3 under a fixed event name.
 * Most methods read the id, author uid and chapter flags from an Aweme, and the panel events
 * return early when it is null. The panel events share getLogPb, and reportRecPagePanelShow reuses
 * reportChapterContentShow with fixed arguments. The object keeps no state, so its methods can be
 * called in any order.
 */
package app.model

import android.text.TextUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.chapter.ChapterUtil
import com.ss.android.ugc.aweme.feed.chapter.utils.ChapterAIUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.compactInPlace
import org.json.JSONObject

/**
 * Analytics reporter for chapter interactions and UI events.
 */
object ChapterEventLogger {

    /**
     * Returns the log_pb string in order of preference: the LogPbManager formatting of
     * aweme.logPb, else a JSON object whose only key impr_id holds requestIdP, else an empty
     * string. Callers treat the empty string as no log_pb and skip the parameter.
     */
    fun getLogPb(aweme: Aweme): String {
        val logPb = aweme.logPb

        if (logPb != null) {
            val trimmed = LogPbManager.getInstance().formatLogPb(logPb)
            // A null from formatLogPb falls through to the request id path instead of returning,
            // so a logPb that cannot be formatted still yields an impr_id when one exists.
            if (trimmed != null) return trimmed
        }

        val impr = aweme.requestIdP
        // Null and empty request ids both give an empty string, and a null from
        // ViewUtils.toJsonString also becomes an empty string, so the method never returns null.
        return if (impr != null && impr.isNotEmpty()) {
            val json = JSONObject().put("impr_id", impr)
            ViewUtils.toJsonString(json) ?: ""
        } else {
            ""
        }
    }

    /**
     * Sends chapter_tag_click. A null enterFrom and a null Aweme id become empty strings, and the
     * ChapterAIUtils checks are sent as 1 or 0. searchParams is added only when not null, while
     * clickArea and chapterIndexClick go to appendParam even when null.
     */
    fun reportChapterTagClick(
        enterFrom: String?,
        aweme: Aweme?,
        searchParams: String? = null,
        extraParams: HashMap<String, String>? = null,
        clickArea: String? = null,
        chapterIndexClick: String? = null,
    ) {
        // chapter_num is the size of aweme.moreChapterList after compactInPlace and
        // ListUtils.toArrayList. When the Aweme or its list is null, an empty string is sent
        // instead of a count.
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme?.aid ?: "")
            .appendParam("is_auto_chapter", if (ChapterAIUtils.isAutoChapter(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
            .appendParamIfNotNull("search_params", searchParams)
            .appendParam(extraParams)
            .appendParam("click_area", clickArea)
            .appendParam("chapter_index_click", chapterIndexClick)
            .also { builder ->
                builder.appendParam("chapter_num", aweme?.moreChapterList?.compactInPlace()?.let { ListUtils.toArrayList(it).size } ?: "")
            }
        MobClickHelper.onEventV3("chapter_tag_click", map.builder())
    }

    /**
     * Sends chapter_tag_show with the same identity and chapter flags as the tag click, plus
     * is_chapter_next. That key is 1 when either ChapterNextSetting.enabled or
     * ChapterNextExperiment.enabled holds true. The event sends no chapter_num or click fields.
     */
    fun reportChapterTagShow(
        enterFrom: String?,
        searchParams: String?,
        aweme: Aweme?,
        extraParams: HashMap<String, String>?
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme?.aid ?: "")
            .appendParam("is_auto_chapter", if (ChapterAIUtils.isAutoChapter(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
            .appendParamIfNotNull("search_params", searchParams)
            .appendParam(extraParams)
            .appendParam("is_chapter_next", if (ChapterNextSetting.enabled.value || ChapterNextExperiment.enabled.value) "1" else "0")
        MobClickHelper.onEventV3("chapter_tag_show", map.builder())
    }

    /**
     * Sends chapter_cover_show with the group id taken directly from the caller instead of from an
     * Aweme. duration is appended as the Long it receives, with no conversion here, and success
     * becomes 1 or 0.
     */
    fun reportChapterCoverShow(
        duration: Long, enterFrom: String?,
        groupId: String?, loadType: String,
        success: Boolean
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", groupId ?: "")
            .appendParam("duration", duration)
            .appendParam("success", if (success) "1" else "0")
            .appendParam("load_type", loadType)
        MobClickHelper.onEventV3("chapter_cover_show", map.builder())
    }

    /**
     * Sends chapter_content_show for the chapter panel, and nothing at all when aweme is null.
     * chapter_num is the chapterNum argument, not a count read from the Aweme, and becomes an
     * empty string when it is null.
     */
    fun reportChapterContentShow(
        page: String?, aweme: Aweme?, chapterNum: Int?,
        isWithVideoSummary: Boolean, panelHasChapterSummary: Boolean,
        cptPanelHeight: Int, cptPanelType: String,
        authorLogType: String
    ) {
        aweme ?: return
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", page ?: "")
            .appendParam("group_id", aweme.aid ?: "")
            .appendParam("chapter_num", chapterNum ?: "")
            .appendParam("is_with_video_summary", if (isWithVideoSummary) "1" else "0")
            .appendParam("panel_has_chapter_summary", if (panelHasChapterSummary) "1" else "0")
            .appendParam("cpt_panel_height", cptPanelHeight)
            .appendParam("cpt_panel_type", cptPanelType)
            .appendParam("author_id", aweme.authorUid)
        // The builder chain is split around getLogPb so that log_pb is added only when it has
        // content and is never sent as an empty value.
        val logPbStr = getLogPb(aweme)
        if (logPbStr.length > 0) builder.appendParam("log_pb", logPbStr)
        // is_medium_video_page is 2 only when page equals homepage_mediumvideo and 1 for every
        // other value, including null, because TextUtils.equals accepts a null page.
        builder.appendParam("is_medium_video_page", if (TextUtils.equals(page, "homepage_mediumvideo")) "2" else "1")
            .appendParam("is_first_video", if (aweme.isFirstVideo) "1" else "0")
            .appendParam("enter_method", authorLogType)
            .appendParam("is_author", if (ChapterUtil.isAuthorLogin2(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
            .appendParam("chapter_status", if (ChapterAIUtils.isKnowledgePoint(aweme)) {
                // chapter_status is fold or expand only for knowledge-point videos. Other videos
                // get an empty string, so the key is still present in every event.
                if (ChapterAIUtils.isChapterFolded(aweme)) "fold" else "expand"
            } else "")
        MobClickHelper.onEventV3("chapter_content_show", builder.builder())
    }

    /**
     * Sends chapter_content_click when a panel entry is tapped, and nothing when aweme is null.
     * The layout arguments default to a normal panel, and extraParams is appended last.
     */
    fun reportChapterContentClick(
        enterFrom: String?, aweme: Aweme?, chapterIndexClick: Int,
        searchParams: String? = null, isWithVideoSummary: Boolean,
        panelHasChapterSummary: Boolean, isLandscape: Boolean,
        cptPanelHeight: Int = 1, cptPanelType: String = "normal",
        isFrmRecPgFullScreen: Boolean = false, authorLogType: String? = null,
        clickType: String? = null, moveDirection: String? = null,
        isAutoFollow: Boolean = false, extraParams: HashMap<String, String>? = null
    ) {
        aweme ?: return
        // The video summary occupies the first slot of the panel, so it is not counted as a chapter
        val index = if (isWithVideoSummary) chapterIndexClick - 1 else chapterIndexClick
        // Worked example for chapter_index_click: a tap at position 3 with a video summary gives
        // index 2. If ChapterHelper.isEnabled() is true and removedIntroduction is set, 3 is sent,
        // otherwise 2. chapter_num here has no empty-string fallback and passes null through when
        // the list is missing. chapter_type is aigc when chapterGenType is 1 and ugc otherwise.
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme.aid ?: "")
            .appendParam("chapter_num", aweme.moreChapterList?.compactInPlace()?.let { ListUtils.toArrayList(it).size })
            .appendParam("chapter_index_click",
                if (ChapterHelper.isEnabled() && aweme.removedIntroduction) index + 1 else index)
            .appendParamIfNotNull("search_params", searchParams)
            .appendParam("is_with_video_summary", if (isWithVideoSummary) "1" else "0")
            .appendParam("is_with_chapter_summary", if (panelHasChapterSummary) "1" else "0")
            .appendParam("is_landscape_status", if (isLandscape) "1" else "0")
            .appendParam("cpt_panel_height", cptPanelHeight)
            .appendParam("cpt_panel_type", cptPanelType)
            .appendParam("is_frm_rec_pg_full_screen", if (isFrmRecPgFullScreen) "1" else "0")
            .appendParamIfNotNull("chapter_type", if (aweme.chapterGenType == 1) "aigc" else "ugc")
            .appendParam("author_id", aweme.authorUid)
        val logPbStr = getLogPb(aweme)
        if (logPbStr.length > 0) builder.appendParam("log_pb", logPbStr)
        // is_with_chapter_summary and panel_has_chapter_summary both carry panelHasChapterSummary.
        // is_chapter_author uses the same isAuthorLogin2 check that the show event sends as
        // is_author. chapter_knowledge_point reflects isAutoFollow, not the Aweme's
        // knowledge-point flag.
        builder.appendParam("is_medium_video_page", if (TextUtils.equals(enterFrom, "homepage_mediumvideo")) "2" else "1")
            .appendParam("is_first_video", if (aweme.isFirstVideo) "1" else "0")
            .appendParam("enter_method", authorLogType)
            .appendParam("click_type", clickType)
            .appendParam("panel_has_chapter_summary", if (panelHasChapterSummary) "1" else "0")
            .appendParam("adjust_direction", moveDirection)
            .appendParam("is_chapter_author", if (ChapterUtil.isAuthorLogin2(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
            .appendParam("chapter_knowledge_point", if (isAutoFollow) "1" else "0")
            .appendParam(extraParams)
        MobClickHelper.onEventV3("chapter_content_click", builder.builder())
    }

    /**
     * Sends chapter_content_slide, and nothing when aweme is null. The chapter_num key carries
     * chapterIndexBegin, or an empty string when it is null.
     */
    fun reportChapterContentSlide(
        page: String?, aweme: Aweme?, chapterIndexBegin: Int?,
        isWithVideoSummary: Boolean, panelHasChapterSummary: Boolean,
        cptPanelHeight: Int, cptPanelType: String,
        authorLogType: String
    ) {
        aweme ?: return
        val gid = aweme.aid
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", page ?: "")
            .appendParam("group_id", gid ?: "")
            .appendParam("chapter_num", chapterIndexBegin ?: "")
            .also {
                // For rec_page_panel both summary flags are left out entirely. return@also exits
                // only the also block, so the chain still appends the panel height, panel type and
                // author id.
                if (cptPanelType == "rec_page_panel") return@also
                it.appendParam("is_with_video_summary", if (isWithVideoSummary) "1" else "0")
                it.appendParam("panel_has_chapter_summary", if (panelHasChapterSummary) "1" else "0")
            }
            .appendParam("cpt_panel_height", cptPanelHeight)
            .appendParam("cpt_panel_type", cptPanelType)
            .appendParam("author_id", aweme.authorUid)
        val logPbStr = getLogPb(aweme)
        if (logPbStr.length > 0) builder.appendParam("log_pb", logPbStr)
        builder.appendParam("is_medium_video_page", if (TextUtils.equals(page, "homepage_mediumvideo")) "2" else "1")
            .appendParam("is_first_video", if (aweme.isFirstVideo) "1" else "0")
            .appendParam("enter_method", authorLogType)
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
        MobClickHelper.onEventV3("chapter_content_slide", builder.builder())
    }

    /**
     * Sends chapter_content_exit, and nothing when aweme is null. is_landscape_status is always 0
     * here, and chapter_type and search_params are added only when they are not null.
     */
    fun reportChapterContentExit(
        enterFrom: String?, aweme: Aweme?, chapterIndexBegin: Int?,
        chapterWatchDuration: Long = 0L,
        isWithSummary: Boolean, panelHasChapterSummary: Boolean,
        chapterType: String? = null, searchParams: String? = null,
        cptPanelHeight: Int = 1, cptPanelType: String = "normal",
        enterMethod: String? = null
    ) {
        aweme ?: return
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme.aid ?: "")
            .appendParam("chapter_num", chapterIndexBegin ?: "")
            .appendParam("is_landscape_status", "0")
            .also {
                // rec_page_panel skips the summary flags and duration together, so that panel's
                // exit event carries no watch time. For other panels chapterWatchDuration is sent
                // and defaults to 0.
                if (cptPanelType == "rec_page_panel") return@also
                it.appendParam("is_with_video_summary", if (isWithSummary) "1" else "0")
                it.appendParam("panel_has_chapter_summary", if (panelHasChapterSummary) "1" else "0")
                it.appendParam("duration", chapterWatchDuration)
            }
            .appendParam("cpt_panel_height", cptPanelHeight)
            .appendParam("cpt_panel_type", cptPanelType)
            .appendParamIfNotNull("chapter_type", chapterType)
            .appendParamIfNotNull("search_params", searchParams)
            .appendParam("author_id", aweme.authorUid)
        val logPbStr = getLogPb(aweme)
        if (logPbStr.length > 0) builder.appendParam("log_pb", logPbStr)
        builder.appendParam("is_medium_video_page", if (TextUtils.equals(enterFrom, "homepage_mediumvideo")) "2" else "1")
            .appendParam("is_first_video", if (aweme.isFirstVideo) "1" else "0")
            .appendParam("enter_method", enterMethod)
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
        // Only chapter_panel exits carry is_within_3s and is_user_action, both fixed at 0. Other
        // panel types leave both keys out.
        if (cptPanelType == "chapter_panel") {
            builder.appendParam("is_within_3s", "0")
            builder.appendParam("is_user_action", "0")
        }
        MobClickHelper.onEventV3("chapter_content_exit", builder.builder())
    }

    /**
     * Sends chapter_modify_page_show only when ChapterUtil.isAuthorLogin2 accepts the Aweme, and
     * otherwise returns without logging. group_id comes from the groupId argument rather than the
     * Aweme, and cpt_panel_type is fixed to normal.
     */
    fun reportChapterModifyPageShow(
        page: String?, groupId: String?, pathType: String, enterMethod: String,
        chapterNum: Int, isWithVideoSummary: Boolean, panelHasChapterSummary: Boolean,
        cptPanelHeight: Int, aweme: Aweme?
    ) {
        if (!ChapterUtil.isAuthorLogin2(aweme)) return
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", page ?: "")
            .appendParam("group_id", groupId ?: "")
            .appendParam("path_type", pathType)
            .appendParam("chapter_num", chapterNum)
            .appendParam("enter_method", enterMethod)
            .appendParam("is_with_video_summary", if (isWithVideoSummary) "1" else "0")
            .appendParam("panel_has_chapter_summary", if (panelHasChapterSummary) "1" else "0")
            .appendParam("cpt_panel_height", cptPanelHeight)
            .appendParam("cpt_panel_type", "normal")
            .appendParam("is_auto_chapter", if (ChapterAIUtils.isAutoChapter(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
        MobClickHelper.onEventV3("chapter_modify_page_show", builder.builder())
    }

    /**
     * Sends chapter_modify_page_click with no isAuthorLogin2 check, unlike the page show event. A
     * null aweme still produces an event, with an empty group_id, and the ChapterAIUtils checks
     * receive the null Aweme directly.
     */
    fun reportChapterModifyPageClick(
        aweme: Aweme?, enterFrom: String?,
        actionType: String, pathType: String
    ) {
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme?.aid ?: "")
            .appendParam("action_type", actionType)
            .appendParam("path_type", pathType)
            .appendParam("is_auto_chapter", if (ChapterAIUtils.isAutoChapter(aweme)) "1" else "0")
            .appendParam("is_knowledge_point", if (ChapterAIUtils.isKnowledgePoint(aweme)) "1" else "0")
        MobClickHelper.onEventV3("chapter_modify_page_click", builder.builder())
    }

    /**
     * Sends chapter_suggestion_detail_page_click and replaces a null enterFrom or aid with an
     * empty string. Here the map is built before the send call, so the variable holds the built
     * result.
     */
    fun reportChapterSuggestionDetailPageClick(
        enterFrom: String?, aid: String?, tabName: String, actionType: String
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aid ?: "")
            .appendParam("action_type", actionType)
            .appendParam("tab_name", tabName)
            .builder()
        MobClickHelper.onEventV3("chapter_suggestion_detail_page_click", map)
    }

    /**
     * ai_chapter_auto_application_to_status has three values: on for true, off for false, and an
     * empty string when autoToStatus is null.
     */
    fun reportAiAddPageClick(
        autoToStatus: Boolean?, enterFrom: String?,
        aid: String?, chapterType: String, actionType: String
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aid ?: "")
            .appendParam("chapter_type", chapterType)
            .appendParam("action_type", actionType)
            .appendParam("ai_chapter_auto_application_to_status", autoToStatus?.let { if (it) "on" else "off" } ?: "")
            .builder()
        MobClickHelper.onEventV3("chapter_ai_add_page_click", map)
    }

    /**
     * Sends chapter_ai_add_success_toast_show. chapterType and toastType are non-null and are
     * passed through unchanged, while null ids become empty strings.
     */
    fun reportAiAddSuccessToastShow(
        enterFrom: String?, groupId: String?, chapterType: String, toastType: String
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", groupId ?: "")
            .appendParam("chapter_type", chapterType)
            .appendParam("toast_type", toastType)
            .builder()
        MobClickHelper.onEventV3("chapter_ai_add_success_toast_show", map)
    }

    /**
     * tag_type is sent as the Int it receives. When aweme is null, author_id and group_id fall
     * back to empty strings and the event is still sent, unlike the panel events, which return
     * early.
     */
    fun reportAutoApplicationTagClick(
        tagType: Int, enterFrom: String?, aweme: Aweme?
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom ?: "")
            .appendParam("group_id", aweme?.aid ?: "")
            .appendParam("author_id", aweme?.authorUid ?: "")
            .appendParam("tag_type", tagType)
            .builder()
        MobClickHelper.onEventV3("ai_chapter_auto_application_tag_click", map)
    }

    /**
     * Sends chapter_ai_generate_fail_popup_click, and null inputs become empty strings.
     */
    fun reportChapterAiGenerateFailPopupClick(buttonName: String?, enterFrom: String?) {
        val map = EventMapBuilder.newBuilder()
            .appendParam("button_name", buttonName ?: "")
            .appendParam("enter_from", enterFrom ?: "")
            .builder()
        MobClickHelper.onEventV3("chapter_ai_generate_fail_popup_click", map)
    }

    /**
     * Sends ecom_search_query with words_source fixed to feed_chapter_video. Every other key is
     * added only when its argument is not null, so a missing value leaves the key out rather than
     * sending an empty string.
     */
    fun reportEcomSearchQuery(
        wordsContent: String?, enterFrom: String?,
        enterGroupId: String?, queryType: String?
    ) {
        val map = EventMapBuilder.newBuilder()
            .appendParamIfNotNull("words_source", "feed_chapter_video")
            .appendParamIfNotNull("words_content", wordsContent)
            .appendParamIfNotNull("enter_from", enterFrom)
            .appendParamIfNotNull("enter_group_id", enterGroupId)
            .appendParamIfNotNull("query_type", queryType)
            .builder()
        MobClickHelper.onEventV3("ecom_search_query", map)
    }

    /**
     * Sends chapter_repeat_play_click, and nothing when aweme is null. enter_from and group_id
     * have no empty-string fallback, and chapter_index is the caller's index with no summary or
     * introduction adjustment.
     */
    fun reportChapterRepeatPlayClick(aweme: Aweme?, chapterIndex: Int, chapterTitle: String, enterFrom: String?, isLandscape: Boolean) {
        if (aweme == null) return
        val map = EventMapBuilder.newBuilder()
            .appendParam("author_id", aweme.authorUid)
            .appendParam("group_id", aweme.aid)
            .appendParam("enter_from", enterFrom)
            .appendParam("is_landscape_status", if (isLandscape) "1" else "0")
            .appendParam("chapter_index", chapterIndex)
            .appendParam("chapter_title", chapterTitle)
        MobClickHelper.onEventV3("chapter_repeat_play_click", map.builder())
    }

    /**
     * Delegates to reportChapterContentShow with enter_from recommend_page, both summary flags
     * false so they are sent as 0, panel type rec_page_panel and an empty enter_method. Because
     * the page is not homepage_mediumvideo, is_medium_video_page is sent as 1.
     */
    fun reportRecPagePanelShow(
        aweme: Aweme?, chapterNum: Int?, cptPanelHeight: Int
    ) {
        reportChapterContentShow("recommend_page", aweme, chapterNum, false, false, cptPanelHeight, "rec_page_panel", "")
    }
}
