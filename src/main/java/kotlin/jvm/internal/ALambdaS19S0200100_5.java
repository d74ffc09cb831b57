/*
 * Holds two one-argument callbacks that share the captured fields l0, j2 and l1, and invoke runs
 * the one picked by $t. Branch 0 fills the performance-step builder it is given with shoot-click
 * parameters and a click_next step stamped with j2. Branch 1 finishes a pending task: it gives
 * back its amount and active slot in PendingCounter, runs the held callback, and posts a
 * HandlerPostTask on the captured Handler while tasks remain queued. l0 and l1 hold different
 * things per branch, so the constructor's arguments must fit the chosen $t.
 */
package kotlin.jvm.internal;

import app.ActionHolder3;
import app.FeedScoreHelper;
import app.HandlerPostTask;
import app.PendingCounter;

import android.os.Handler;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.services.performance.IPerfStepMonitor;
import com.ss.android.ugc.aweme.shortvideo.preload.AddFeedRecommendScoreToShoot;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS19S0200100_5 extends Lambda implements Function1 {
    public final int $t;
    public Object l0;
    public long j2;
    public Object l1;

    public static final Object invoke$1(ALambdaS19S0200100_5 lambda, Object obj) {
        // j2 is narrowed to int before it is negated, which keeps only its low 32 bits: j2 = 4096
        // subtracts 4096, but j2 = 4294967301 would subtract only 5.
        PendingCounter.pendingAmount.addAndGet(-((int) lambda.j2));
        ((Function1) ((ActionHolder3) lambda.l0).callback).invoke(obj);
        PendingCounter.activeCount.decrementAndGet();
        Handler newHandler = (Handler) lambda.l1;
        CheckNpeV2.throwNpe1(newHandler, 0);
        if (!PendingCounter.pendingTasks.isEmpty()) {
            newHandler.post(new HandlerPostTask(newHandler));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS19S0200100_5 lambda, Object obj) {
        IPerfStepMonitor.IBuilder iBuilder = (IPerfStepMonitor.IBuilder) obj;
        CheckNpeV2.throwNpe1(iBuilder, 0);
        iBuilder.param("click_from", "direct_shoot");
        String str = (String) ((Ref.ObjectRef) lambda.l0).element;
        // A null shoot way is reported as direct_shoot_null instead of being left out, so
        // shoot_way is set on every call.
        if (str == null) {
            str = "direct_shoot_null";
        }
        iBuilder.param("shoot_way", str);
        iBuilder.step("click_next", lambda.j2);
        if (AddFeedRecommendScoreToShoot.getValue()) {
            Aweme aweme = (Aweme) lambda.l1;
            iBuilder.param("feed_recommend_score_to_shoot", String.valueOf(FeedScoreHelper.getRecommendScore(aweme, aweme != null ? aweme.aid : null)));
        }
        return Unit.INSTANCE;
    }

    public ALambdaS19S0200100_5(Object obj, long j, Object obj2, int i) {
        super(1);
        this.$t = i;
        this.l0 = obj;
        this.j2 = j;
        this.l1 = obj2;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
