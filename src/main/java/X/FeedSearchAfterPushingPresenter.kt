package X

import android.os.Handler
import android.os.Looper
import android.view.View
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.HasRequestDataEventObserver
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.IsResumedEventObserver
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.IsTagSelectedEventObserver
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.IsViewHolderSelectedEventObserver
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.ReceiveSuggestWordEventObserver
import com.ss.android.ugc.aweme.discover.model.suggest.Word
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QContext

/**
 * The search bar that an ad's feed item shows after the page pushed suggested words for it. On
 * bind it hears the page's events through [AdSearchBarVM] (each through its observer: resumed,
 * tag chosen, item selected or left, data asked for, words arrived) and hands "comment_top" words
 * to [CommentTopVM]. The bar stays hidden until words arrive; a click searches the pushed word.
 */
class FeedSearchAfterPushingPresenter(holder: SearchBarView, qContext: QContext, view: View, host: PresenterHost) :
    BaseFeedBottomPresenter(holder, qContext, view, host) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var isSelectedTag = false
    @JvmField
    var isResumed = false
    /** When words were last pushed again after a resume or a chosen tag; -1 when the item was left. */
    @JvmField
    var lastPushTime: Long = -1
    @JvmField
    var adSearchBarVM: AdSearchBarVM? = null
    @JvmField
    var commentTopVM: CommentTopVM? = null
    @JvmField
    var searchWord: String? = null
    @JvmField
    var wordId: String? = null
    @JvmField
    var recomWords: MutableList<Word?>? = null

    override fun bind(model: QModel?) {
        val owner = qContext.lifecycleOwner()
        if (adSearchBarVM == null && owner != null) {
            val vm = qContext.obtainViewModel(AdSearchBarVM::class.java)
            adSearchBarVM = vm
            commentTopVM = qContext.obtainViewModel(CommentTopVM::class.java)
            vm.resumedEvent.observe(owner, IsResumedEventObserver(this))
            vm.tagSelectedEvent.observe(owner, IsTagSelectedEventObserver(this))
            vm.viewHolderSelected.observe(owner, IsViewHolderSelectedEventObserver(this))
            vm.requestDataEvent.observe(owner, HasRequestDataEventObserver(this))
            vm.suggestWordEvent.observe(owner, ReceiveSuggestWordEventObserver(this))
        }
        super.bind(model)
    }

    /** The bar starts hidden: it shows once words for the item arrive. */
    override fun bindView(qModel: QModel?, view: View) {
        if (searchWord.isNullOrEmpty()) {
            hideSearchBar()
        }
    }

    fun showSearchBar() {
        holder.root.visibility = View.VISIBLE
    }

    fun hideSearchBar() {
        holder.root.visibility = View.GONE
    }

    override fun unbind() {
        handler.removeCallbacksAndMessages(null)
        super.unbind()
    }

    /** After a resume or a chosen tag: the pushed word shows again, unless the bar's state hides it. */
    fun onPushed() {
        lastPushTime = System.currentTimeMillis()
        val state = adSearchBarVM?.state ?: 0
        if (!searchWord.isNullOrEmpty() && state != 1 && state != 2 && state != 3 && state != 10001) {
            showSearchBar()
        }
    }

    /** Opens search with the pushed word, after logging the click. */
    fun onSearchBarClick(view: View?) {
        val word = searchWord
        val position = qContext.eventType
        SearchTracker.reportClick("related_search", position)
        if (word.isNullOrEmpty()) {
            return
        }
        val route = SmartRouter.buildRoute(host.context(), "aweme://search")
        route.withParam("enter_from", position)
        route.withParam("display_keyword", word)
        route.withParam("keyword", word)
        route.withParam("search_from", "ad_search_after_pushing")
        route.withParam("word_id", wordId)
        route.withParam("group_id", qContext.aweme?.groupIdForMob)
        route.open()
    }
}
