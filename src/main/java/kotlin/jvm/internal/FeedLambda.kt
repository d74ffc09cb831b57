package kotlin.jvm.internal

import X.AnimatorHelper
import X.BindingState
import X.ClickHandler
import X.ContactFeedScreen
import X.ViewUtils2
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.bytedance.ies.ugc.aweme.evil.view.holder.NodeHolder
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.utils.putEntry
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import java.lang.ref.WeakReference
import kotlin.coroutines.jvm.internal.ASLambdaS54S1200000_1
import kotlin.jvm.functions.Function1

public class FeedLambda : Lambda<Any?>, Function1<Any?, Any?> {

    constructor(reference: WeakReference<*>, s: String, holder: NodeHolder, i: Int) : super(1) {
        this.type = i
        this.captured = reference
        this.tag = s
        this.capturedContext = holder
    }

    constructor(o: Any?, o1: Any?, s: String, i: Int) : super(1) {
        this.type = i
        this.capturedContext = o
        this.captured = o1
        this.tag = s
    }

    public val type: Int

    public var capturedContext: Any?

    public var captured: Any?

    public var tag: String

    public override fun invoke(p0: Any?): Any? {
        when (type) {
            0 -> {
                return invoke0(p0)
            }
            1 -> {
                return invoke1(p0)
            }
            2 -> {
                return invoke2(p0)
            }
            else -> {
                return null
            }
        }
    }

    private fun invoke0(p0: Any?): Any? {
        val bitmap : Bitmap? = p0 as Bitmap?;
        StringBuilderCache.release(StringBuilderCache.get().append("内存地址：").append(bitmap?.hashCode() ?: 0));
        val reference : WeakReference<*> = captured as WeakReference<*>;
        val view : View? = reference.get() as View?;
        if (view == null) {
            return Unit;
        }
        val viewTag : Any? = view.getTag(2131363033);
        // Only apply the bitmap if the view is still bound to the same key
        if (viewTag is String && viewTag == tag) {
            val resources : Resources = (capturedContext as NodeHolder).getContext().getResources();
            val looper : Looper = ViewUtils2.getUiLooper();
            if (ThreadMethodProxy.getLooperThread(looper) == ThreadMethodProxy.currentThread()) {
                view.setBackground(BitmapDrawable(resources, bitmap));
            } else {
                AnimatorHelper.postOnView(view, Runnable {
                    view.setBackground(BitmapDrawable(resources, bitmap));
                });
            }
        }
        return Unit;
    }

    private fun invoke1(p0: Any?): Any? {
        val it : MutableMap<String, Any?> = p0 as MutableMap<String, Any?>;
        it.put("enter_from", (capturedContext as ContactFeedScreen).eventType);
        it.put("group_id", ( if(((captured as Aweme).aid) != null) (captured as Aweme).aid else ("")));
        it.put("author_id", ( if(((captured as Aweme).authorUid) != null) (captured as Aweme).authorUid else ("")));
        it.put("process_id", ( if(((capturedContext as ContactFeedScreen).processId) != null) (capturedContext as ContactFeedScreen).processId else ("")));
        it.put("slide_type", (capturedContext as ContactFeedScreen).slideType);
        putEntry("enter_method", tag, it);
        return Unit;
    }

    private fun invoke2(p0: Any?): Any? {
        val it : BindingState = p0 as BindingState;
        it.suspendAction = ASLambdaS54S1200000_1(capturedContext as ClickHandler, captured as View, tag, null, 2);
        it.action = AFLambdaS159S0000000_1.`get$arr$`(146) as AFLambdaS159S0000000_1;
        return Unit;
    }
}
