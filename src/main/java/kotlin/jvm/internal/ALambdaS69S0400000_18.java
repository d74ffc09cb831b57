/*
 * Holds three single-argument callbacks behind one invoke, selected by lambdaId, with four
 * captured objects whose roles depend on the branch. Case 0 sets up a newly created child flow
 * under a parent flow. Case 1 reacts to a task's stage change by updating the flow's task
 * bookkeeping, records the stage in a shared reference, and forwards it to an optional listener.
 * Case 2 sorts an incoming play session state into the current session, an already-listed one, or
 * a new one to record. An unknown id returns null.
 */
package kotlin.jvm.internal;

import X.FlowUtils;
import X.PlaySessionState;
import X.ChainBranch;
import X.BranchState;

import com.bytedance.bdp.appbase.base.bdptask.BdpTask;
import com.bytedance.bdp.appbase.chain.Flow;
import com.bytedance.bdp.appbase.chain.LinkChain;
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS69S0400000_18 extends Lambda implements Function1 {
    public final int lambdaId;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ALambdaS69S0400000_18(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            // Links the argument as a child of first, stores the branch state in third under the
            // branch key from second, and merges the optional map in fourth; a null map is
            // skipped.
            case 0:
                Flow flow = (Flow) obj;
                CheckNpeV2.throwNpe1(flow, 0);
                flow.parentId = ((Flow) this.first).id;
                flow.setStartTraceLines(0);
                ((Flow) this.first).attachChild(flow);
                flow.put(((ChainBranch) this.second).branchKey, (BranchState) this.third);
                Map map = (Map) this.fourth;
                if (map != null) {
                    flow.putAll(map);
                }
                return Unit.INSTANCE;
            // On CANCEL, the task id is removed from the flow's list while holding that list's
            // lock, and then the flow is cancelled.
            case 1:
                Object obj2 = obj;
                CheckNpeV2.throwNpe1(obj, 0);
                if (obj2 == BdpTask.Stage.CANCEL) {
                    Flow cancelledFlow = (Flow) this.first;
                    int taskId = ((Ref.IntRef) this.second).element;
                    synchronized (cancelledFlow.taskIds) {
                        ArrayList<Integer> taskIds = cancelledFlow.taskIds;
                        FlowUtils.removeItem(taskId, taskIds);
                    }
                    ((Flow) this.first).cancel();
                    // Reads the previous stage before it is overwritten below. A cancel during any
                    // stage that comes before EXECUTE in enum order also sends a cancel-chain
                    // exception on to the next link.
                    if (((BdpTask.Stage) ((Ref.ObjectRef) this.third).element).compareTo(BdpTask.Stage.EXECUTE) < 0) {
                        Flow flow2 = (Flow) this.first;
                        LinkChain linkChain = flow2.linkChain;
                        if (linkChain != null) {
                            linkChain.trySendCancelChainExceptionToNext$bdp_infrastructure_release(flow2);
                        }
                    }
                } else if (obj2 == BdpTask.Stage.FINISH) {
                    ((Flow) this.first).finishTask(((Ref.IntRef) this.second).element);
                }
                ((Ref.ObjectRef) this.third).element = obj2;
                Function1 function1 = (Function1) this.fourth;
                if (function1 != null) {
                    function1.invoke(obj2);
                }
                return Unit.INSTANCE;
            // A state with the current session's id sets the flag in second. An id already in the
            // list in third is stored in fourth. Any other id is appended to the list: with the
            // list [7], id 7 goes into fourth, while with an empty list the list becomes [7].
            case 2:
                PlaySessionState playSessionState = (PlaySessionState) obj;
                CheckNpeV2.throwNpe1(playSessionState, 0);
                if (((PlaySessionV3) this.first).sessionId == playSessionState.sessionId) {
                    ((Ref.BooleanRef) this.second).element = true;
                    return Unit.INSTANCE;
                }
                if (FlowUtils.containsItem(playSessionState.sessionId, (ArrayList) this.third)) {
                    ((Ref.ObjectRef) this.fourth).element = playSessionState;
                    return Unit.INSTANCE;
                }
                FlowUtils.addItem(playSessionState.sessionId, (ArrayList) this.third);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
