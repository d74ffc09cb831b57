/*
 * Packs ten zero-argument callbacks into one Function0 class. The constructor stores a receiver
 * object, an integer index and a type code, and invoke picks one body by the type code. Each body
 * casts captured to the receiver its case expects, so the type code and captured object must be
 * chosen together or the cast fails at call time. Types 0–3 and 6–9 log a lifecycle line
 * containing the index, 4 reports the index as a selection, and 5 shows the index as publish
 * progress.
 */
package kotlin.jvm.internal

import X.FeedCardDispatcher
import X.RecommendDelegate
import com.bytedance.android.live.core.log.ALogger
import com.bytedance.android.ug.getContext
import com.bytedance.livesdk.preview.base.VHWidget
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.publish.PublishProgressModule
import kotlin.jvm.functions.Function0

public class HolderLambda : Lambda<Any?>, Function0<Any?> {

    /**
     * Argument order differs from field order: the second parameter becomes index and the third
     * selects the body.
     */
    constructor(o: Any?, i: Int, i2: Int) : super(0) {
        this.type = i2
        this.captured = o
        this.index = i
    }

    public val type: Int

    public var captured: Any?

    public var index: Int

    /**
     * Each known type runs its body and returns Unit; a type outside 0 to 9 does nothing and
     * returns null.
     */
    public override fun invoke(): Any? {
        when (type) {
            0 -> {
                return invoke0()
            }
            1 -> {
                return invoke1()
            }
            2 -> {
                return invoke2()
            }
            3 -> {
                return invoke3()
            }
            4 -> {
                return invoke4()
            }
            5 -> {
                return invoke5()
            }
            6 -> {
                return invoke6()
            }
            7 -> {
                return invoke7()
            }
            8 -> {
                return invoke8()
            }
            9 -> {
                return invoke9()
            }
            else -> {
                return null
            }
        }
    }

    private fun invoke0(): Any? {
        // Builds text such as tag.onHolderPause(3) for index 3, where tag is the widget's merge
        // tag; types 1 to 3 differ only in the method name written.
        val it : String = StringBuilderCache.release(StringBuilderCache.get().append((captured as VHWidget).getMergeTag()).append(".onHolderPause(").append(index).append(')'));
        ALogger.d("VHWidget", it);
        return Unit;
    }

    private fun invoke1(): Any? {
        val it : String = StringBuilderCache.release(StringBuilderCache.get().append((captured as VHWidget).getMergeTag()).append(".onHolderPauseP(").append(index).append(')'));
        ALogger.d("VHWidget", it);
        return Unit;
    }

    private fun invoke2(): Any? {
        val it : String = StringBuilderCache.release(StringBuilderCache.get().append((captured as VHWidget).getMergeTag()).append(".onHolderResume(").append(index).append(')'));
        ALogger.d("VHWidget", it);
        return Unit;
    }

    private fun invoke3(): Any? {
        val it : String = StringBuilderCache.release(StringBuilderCache.get().append((captured as VHWidget).getMergeTag()).append(".onHolderResumeP(").append(index).append(')'));
        ALogger.d("VHWidget", it);
        return Unit;
    }

    /**
     * Passes index to the dispatcher's selection listener unchanged.
     */
    private fun invoke4(): Any? {
        (captured as FeedCardDispatcher).selectionListener.onViewHolderSelected(index);
        return Unit;
    }

    /**
     * Index doubles as the progress value: it fills the string resource's format argument and sets
     * the bar's progress.
     */
    private fun invoke5(): Any? {
        (captured as PublishProgressModule).progressText.setText(getContext().getString(2131825632, index));
        (captured as PublishProgressModule).progressBar.setProgress(index);
        // At exactly 100 the three views are given visibility 8 and a second type 5 lambda with
        // index 0 is queued. That run sets the text and bar to 0, and since 0 is not 100 it stops
        // there without queuing again.
        if (index == 100) {
            val module : PublishProgressModule = captured as PublishProgressModule;
            module.progressText.setVisibility(8);
            module.progressBar.setVisibility(8);
            module.iconView.setVisibility(8);
            // Reset the progress display to 0 on the UI thread
            module.runOnUiThread {
                HolderLambda(module, 0, 5).invoke();
            };
        }
        return Unit;
    }

    private fun invoke6(): Any? {
        val event : String = (captured as RecommendDelegate).logTag;
        val builder : StringBuilder = StringBuilderCache.get();
        (captured as RecommendDelegate).getDelegateName();
        // Unlike types 0 to 3, the line starts with the fixed word RecommendDelegate rather than a
        // per-instance tag, and goes through the delegate's own log method under its logTag; types
        // 7 to 9 change only the method name written.
        val it : String = StringBuilderCache.release(builder.append("RecommendDelegate").append(".onHolderPause(").append(index).append(')'));
        (captured as RecommendDelegate).log(event, it);
        return Unit;
    }

    private fun invoke7(): Any? {
        val event : String = (captured as RecommendDelegate).logTag;
        val builder : StringBuilder = StringBuilderCache.get();
        (captured as RecommendDelegate).getDelegateName();
        val it : String = StringBuilderCache.release(builder.append("RecommendDelegate").append(".onHolderPauseP(").append(index).append(')'));
        (captured as RecommendDelegate).log(event, it);
        return Unit;
    }

    private fun invoke8(): Any? {
        val event : String = (captured as RecommendDelegate).logTag;
        val builder : StringBuilder = StringBuilderCache.get();
        (captured as RecommendDelegate).getDelegateName();
        val it : String = StringBuilderCache.release(builder.append("RecommendDelegate").append(".onHolderResume(").append(index).append(')'));
        (captured as RecommendDelegate).log(event, it);
        return Unit;
    }

    private fun invoke9(): Any? {
        val event : String = (captured as RecommendDelegate).logTag;
        val builder : StringBuilder = StringBuilderCache.get();
        (captured as RecommendDelegate).getDelegateName();
        val it : String = StringBuilderCache.release(builder.append("RecommendDelegate").append(".onHolderResumeP(").append(index).append(')'));
        (captured as RecommendDelegate).log(event, it);
        return Unit;
    }
}
