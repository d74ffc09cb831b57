package com.ss.android.ugc.aweme.comment.services

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode
import com.ss.android.ugc.aweme.comment.input.ICommentInputManager
import com.ss.android.ugc.aweme.comment.param.CommentPublishScene
import com.ss.android.ugc.aweme.comment.model.Comment
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The comment module as other pages use it: the panel's and the input's state, the comments a page
 * holds, and observers of comment events.
 */
interface CommentService {
    fun getColorMode(): CommentColorMode

    fun isCommentPanelShowing(): Boolean

    fun isCommentInputShowing(): Boolean

    fun setCommentPanelShowing(showing: Boolean)

    fun setCommentInputShowing(showing: Boolean)

    fun closePanel(activity: Activity?)

    /** The comments that the owner (a page) holds, or null. */
    fun getComments(owner: Any?): List<Comment>?

    fun setComments(owner: Any, comments: List<Comment>?)

    fun addCommentEventObserver(observer: Any)

    fun removeCommentEventObserver(observer: Any)

    /** Gets the detail page ready to merge the comment panel into it. */
    fun prepareMergeDetail()

    /** The comment module's experiments; with no config server to sync them, each is off. */
    fun getExperimentService(): CommentExperimentService = CommentExperimentService.OFF

    /**
     * The comment input of a page, for the owner whose hash is ownerKey: callback hears it, and its
     * comment is published in scene. Without the comment module the input only marks itself as
     * showing.
     */
    fun providerCommentInputManager(fragment: Fragment, ownerKey: Int, callback: Any?, scene: CommentPublishScene): ICommentInputManager =
        object : ICommentInputManager {
            override fun showInput() = setCommentInputShowing(true)
        }

    /** Default service: state kept in memory; registered implementations take over. */
    open class Default : CommentService {
        @Volatile
        private var panelShowing = false

        @Volatile
        private var inputShowing = false

        private val comments = WeakHashMap<Any, List<Comment>>()
        private val observers = CopyOnWriteArrayList<Any>()

        @Volatile
        var mergeDetailPrepared = false
            private set

        override fun getColorMode(): CommentColorMode = CommentColorMode.MODE_LIGHT_OR_DARK

        override fun isCommentPanelShowing(): Boolean = panelShowing

        override fun isCommentInputShowing(): Boolean = inputShowing

        override fun setCommentPanelShowing(showing: Boolean) {
            panelShowing = showing
            if (!showing) inputShowing = false
        }

        override fun setCommentInputShowing(showing: Boolean) {
            inputShowing = showing
        }

        override fun closePanel(activity: Activity?) = setCommentPanelShowing(false)

        override fun getComments(owner: Any?): List<Comment>? = owner?.let { synchronized(comments) { comments[it] } }

        override fun setComments(owner: Any, comments: List<Comment>?) {
            synchronized(this.comments) {
                if (comments == null) this.comments.remove(owner) else this.comments[owner] = comments
            }
        }

        override fun addCommentEventObserver(observer: Any) {
            observers.addIfAbsent(observer)
        }

        override fun removeCommentEventObserver(observer: Any) {
            observers.remove(observer)
        }

        fun observerCount(): Int = observers.size

        override fun prepareMergeDetail() {
            mergeDetailPrepared = true
        }
    }

    /** The comment module's experiment switches. */
    interface CommentExperimentService {
        /** Whether the comment panel's experiment is on: a panel's header then no longer counts into its height. */
        fun isExperimentEnabled(): Boolean

        companion object {
            @JvmField
            val OFF: CommentExperimentService = object : CommentExperimentService {
                override fun isExperimentEnabled(): Boolean = false
            }
        }
    }

    companion object {
        private val fallback by lazy { Default() }

        @JvmStatic
        fun get(): CommentService = ServiceManagerExt.getOrNull(CommentService::class.java) ?: fallback
    }
}
