/*
 * Looks up the ICommentSpanDelegate for a type through BaseTemplateContentComponent's shared
 * cache. On a cache miss it searches the provider's list and stores the result under that type. A
 * result that is still null leads to another search on the next call.
 */
package app.model

import com.ss.android.ugc.aweme.comment.services.ICommentSpanDelegate
import com.ss.android.ugc.aweme.comment.template.component.BaseTemplateContentComponent
import com.ss.android.ugc.aweme.framework.services.ServiceManager

abstract class SpanDelegateLookup {
    companion object{
        @JvmStatic
        fun findSpanDelegate(type: Int): ICommentSpanDelegate? {
            val spanDelegates = BaseTemplateContentComponent.spanDelegateCache
            var commentSpan = spanDelegates[type]
            if (commentSpan == null) {
                ServiceManager.get()
                commentSpan = CommentSpanDelegateProvider.getSpanDelegates()
                        .find { spanDelegate -> type == spanDelegate.type() }
                spanDelegates.put(type, commentSpan)
            }
            return commentSpan
        }
    }
    }
