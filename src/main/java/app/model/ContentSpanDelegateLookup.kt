/*
 * Looks up the ICommentSpanDelegate for a type in the same way as SpanDelegateLookup, but keyed
 * into BaseContentComponent's cache. That cache is separate, so a delegate found by one lookup
 * does not fill the other.
 */
package app.model

import com.ss.android.ugc.aweme.comment.adapter.vh.components.BaseContentComponent
import com.ss.android.ugc.aweme.comment.services.ICommentSpanDelegate
import com.ss.android.ugc.aweme.framework.services.ServiceManager

abstract class ContentSpanDelegateLookup {
    companion object{
        @JvmStatic
        fun findContentSpanDelegate(type: Int): ICommentSpanDelegate? {
            val spanDelegates = BaseContentComponent.spanDelegateCache
            var spanDelegate: ICommentSpanDelegate? = spanDelegates[type]
            if (spanDelegate == null) {
                ServiceManager.get()
                // The provider list is scanned in order and the first delegate whose type() equals
                // the requested type is taken.
                spanDelegate = CommentSpanDelegateProvider.getSpanDelegates()
                        .find { spanDelegate ->
                    type == spanDelegate.type()
                }
                spanDelegates[type] = spanDelegate
            }
            return spanDelegate
        }
    }
    }
