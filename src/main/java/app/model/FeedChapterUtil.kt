/*
 * Binds genre tags to a feed item view and decides whether a chapter entry is shown for an item.
 * resolveChapterVisibility runs ordered checks: the first one that matches returns View.GONE, and
 * an item that passes them all gets View.VISIBLE, except under the general-search experiment,
 * which decides on its own.
 */
package app.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ugc.aweme.feed.chapter.ChapterUtil
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.CoCreatorUtils
import com.ss.android.ugc.aweme.feed.utils.FeedGenreTagUtils
import com.ss.android.ugc.aweme.search.SearchService

object FeedChapterUtil {

    fun bindGenreTags(view: View) {
        // Three children are looked up by id and cast; the root view itself acts as the gradient,
        // and no center layout is passed.
        val imageView: ImageView = findChildView(R.id.hhc, view) as ImageView
        val textView: TextView = findChildView(R.id.hhd, view) as TextView
        val vGradient: View = view
        val imageView2: ImageView = findChildView(R.id.hh_, view) as ImageView
        FeedGenreTagUtils.bindGenreTag(
            ivTags = imageView,
            tvTags = textView,
            gdlCenter = null,
            vGradient = vGradient,
            imageView = imageView2
        )
    }

    fun resolveChapterVisibility(
        aweme: Aweme?,
        enterFrom: String?,
        scene: ChapterScene
    ): Int {

        if (ChapterUtil.isAuthorLogin2(aweme)) {
            return View.GONE
        }

        if (!ChapterProviderManager.allowCoCreate.value && CoCreatorUtils.isCoCreate(aweme) != -1) {
            return View.GONE
        }

        // 有选集 展示
        val hasSelect =
            aweme?.moreChapterList?.isNotEmpty() == true || ChapterUtil.hasVideoNotes(aweme)
        if (!hasSelect) {
            return View.GONE
        }

        // 他人主页 不展示目录 & AI搜索结果页 不展示
        if ((aweme?.chapterGenType == 1 || ChapterUtil.hasVideoNotes(aweme)) && enterFrom == "others_homepage"
            || (SearchService.aiBotAbstractOk(aweme) && "search_result" == enterFrom)
        ) {
            // Because && binds tighter than ||, this hides the entry for a chapterGenType 1 item
            // or one with video notes on others_homepage, or when aiBotAbstractOk holds on
            // search_result.
            return View.GONE
        }

        if (scene == ChapterScene.NICKNAME_SUF) {
            if (SearchEntranceChecker.isSearchEntrance(enterFrom)) return View.GONE
        }

        if (GlobalSearchReformExperiment.enabled.value && SearchService.isEnterFromGeneralSearch(
                enterFrom
            )
        ) {
            // In this branch visibility rests on chapterList, not moreChapterList. An item with
            // chapterGenType 1 or an empty chapterList is hidden even when video notes made
            // hasSelect true.
            return if (aweme?.chapterGenType == 1 || aweme?.chapterList.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        return View.VISIBLE
    }
}
