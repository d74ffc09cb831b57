/*
 * Bundles three two-argument callbacks into one Function2, and the kind value chosen at
 * construction decides which one runs. The four captured objects are stored untyped and cast on
 * every call. Kind 0 reads them as a Function3, a Flow, an extra value and an Accumulate, then
 * appends the Chain it produces to the incoming Flow. Kinds 1 and 2 read them as a bridge method,
 * an activity, its params and a completion block, and hand an incoming CommentResponse to that
 * method. No case reads the second invoke argument.
 */
package kotlin.jvm.internal;

import X.HunterCommentInputParams;
import X.HunterCommentPanelParams;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdp.appbase.chain.Accumulate;
import com.bytedance.bdp.appbase.chain.Chain;
import com.bytedance.bdp.appbase.chain.Flow;
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.OpenHunterCommentInputViewMethod;
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.OpenHunterCommentPanelMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.ss.android.ugc.aweme.comment.model.CommentResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class HunterCommentLambda extends Lambda implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;

    /**
     * super(2) declares the arity expected by Function2. The four objects must match the casts of
     * the chosen kind, or invoke fails with a ClassCastException.
     */
    public HunterCommentLambda(Object o, Object o1, Object o2, Object o3, int i) {
        super(2);
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                HunterCommentLambda hunterCommentLambda = this;
                Flow flow = (Flow) obj;
                CheckNpeV2.throwNpe1(flow, 0);
                // The Function3 gets the captured Flow, not the incoming one. Only the Chain it
                // returns is appended to the incoming flow, and this case returns null rather than
                // Unit.
                flow.append((Chain) ((Function3) hunterCommentLambda.first).invoke((Flow) hunterCommentLambda.second, hunterCommentLambda.third, (Accumulate) hunterCommentLambda.fourth));
                return null;
            // Kinds 1 and 2 differ only in the types they cast to: the input-view method with
            // HunterCommentInputParams, or the panel method with HunterCommentPanelParams.
            case 1:
                HunterCommentLambda hunterCommentLambda2 = this;
                CommentResponse commentResponse = (CommentResponse) obj;
                ((OpenHunterCommentInputViewMethod) hunterCommentLambda2.first).onCommentResponse((FragmentActivity) hunterCommentLambda2.second, (HunterCommentInputParams) hunterCommentLambda2.third, commentResponse, (CompletionBlock) hunterCommentLambda2.fourth);
                return Unit.INSTANCE;
            case 2:
                HunterCommentLambda hunterCommentLambda3 = this;
                CommentResponse commentResponse2 = (CommentResponse) obj;
                ((OpenHunterCommentPanelMethod) hunterCommentLambda3.first).onCommentResponse((FragmentActivity) hunterCommentLambda3.second, (HunterCommentPanelParams) hunterCommentLambda3.third, commentResponse2, (CompletionBlock) hunterCommentLambda3.fourth);
                return Unit.INSTANCE;
            // An unknown kind has no effect and yields null.
            default:
                return null;
        }
    }
}
