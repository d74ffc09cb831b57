/*
 * Provides a comment-panel tab driven by the video's anchor info. The tab's title and count come
 * from a JSON object stored as a string under "ent_comment_tab" inside the anchor's extra field,
 * so every read parses twice. The comment list is requested for the anchor id, with network work
 * on the io scheduler and results delivered on the main thread. Tracking parameters reuse the same
 * nested JSON along with the anchor title and id.
 */
package com.ss.android.ugc.aweme.comment.entertainment

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.comment.root.CommentRoot
import com.ss.android.ugc.aweme.page.AbsCommentHunterPageItemFragment
import com.ss.android.ugc.aweme.utils.atLeastEmptyString

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * 娱乐评论模版
 */
class EntertainmentCommentTemplateFragment : AbsCommentHunterPageItemFragment() {
    override fun getPageType(): Int {
        return 15
    }

    override fun getCommentCount(): Long {
        return try {
            val extra = aweme?.anchorInfo?.extra.orEmpty()
            // The "ent_comment_tab" value is itself JSON text, so it is read with optString and
            // parsed again on the next line.
            val jo = JSONObject(JSONTokenerGetter.get(extra)).optString("ent_comment_tab")
            JSONObject(JSONTokenerGetter.get(jo)).optInt("total").toLong()
        } catch (e: Throwable) {
            0L
        }
    }

    override fun getTabTitle(): String {
        return try {
            val extra = aweme?.anchorInfo?.extra.orEmpty()
            val jo = JSONObject(JSONTokenerGetter.get(extra)).optString("ent_comment_tab")
            // A missing "title" gives an empty string, and a parse failure falls to the catch,
            // which also returns an empty string.
            JSONObject(JSONTokenerGetter.get(jo)).optString("title")
        } catch (e: Throwable) {
            ""
        }
    }

    override fun requestCommentList(): Observable<*> {
        val commentList =
            RetrofitFactory.getInstance(false).createBuilder(Api.API_URL_PREFIX_SI)
                .build()
                .create(EntertainmentCommentApi::class.java).getCommentListString(aweme?.anchorInfo?.id.orEmpty(),
                    "recommend",
                    2,
                    10,
                    2,
                    0,
                    1,
                    0,
                    1,
                )
        // The request runs on the io scheduler, and results are observed on the main thread so
        // subscribers can update views.
        return commentList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun bindCommentRoot(root: CommentRoot) {
        super.bindCommentRoot(root)
        // This runs after the superclass binds the root; if the container is null, the page is not
        // attached.
        commentListPageContainer?.attachPage(this)
    }

    override fun getTrackParams(): MutableMap<*, *> {
        val videoCommentPageParam1 = videoCommentPageParam
        val enterFrom = "comment_panel_ysz_tab"

        val name = aweme?.anchorInfo?.run {
            title
        }
        val cid = aweme?.anchorInfo?.run {
            id
        }
        var type = ""
        var tabName = ""
        // If parsing fails, tabName and type stay empty, so the map below still carries both keys.
        try {
            val extra = aweme?.anchorInfo?.extra.orEmpty()
            val jo = JSONObject(JSONTokenerGetter.get(extra)).optString("ent_comment_tab")
            tabName = JSONObject(JSONTokenerGetter.get(jo)).optString("title")
            type = JSONObject(JSONTokenerGetter.get(jo)).optString("media_type")
        } catch (e: Throwable) {
        }


        return mutableMapOf<Any, Any>("enter_from" to enterFrom).apply {
            put("scene", videoCommentPageParam1?.getScene().atLeastEmptyString())
            put("ysz_tab_label", tabName)
            put("ysz_name", name.atLeastEmptyString())
            put("ysz_cid", cid.atLeastEmptyString())
            put("ysz_type", type)
        }
    }
}
