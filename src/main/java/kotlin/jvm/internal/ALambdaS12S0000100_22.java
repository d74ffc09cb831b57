/*
 * Forwards a stored playback time to the LoadStateMachine passed in. Ids 0 and 2 call
 * `onPlaybackTimeChanged`, ids 1 and 3 call `onPlaybackTimeChangedFast`, and any other id returns
 * null.
 */
package kotlin.jvm.internal;

import common.LoadStateMachine;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS12S0000100_22 extends Lambda implements Function1 {
    /**
     * Public and not final, so `invoke` uses whatever value the field holds at call time, not
     * necessarily the one given to the constructor.
     */
    public long playbackTime;
    public final int $r8$classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Runs the lambda body selected by the id given at construction.
        switch (this.$r8$classId) {
            case 0:
                LoadStateMachine loadStateMachine = (LoadStateMachine) obj;
                CheckNpeV2.throwNpe1(loadStateMachine, 0);
                loadStateMachine.onPlaybackTimeChanged(this.playbackTime);
                return Unit.INSTANCE;
            case 1:
                LoadStateMachine loadStateMachine2 = (LoadStateMachine) obj;
                CheckNpeV2.throwNpe1(loadStateMachine2, 0);
                loadStateMachine2.onPlaybackTimeChangedFast(this.playbackTime);
                return Unit.INSTANCE;
            case 2:
                LoadStateMachine loadStateMachine3 = (LoadStateMachine) obj;
                CheckNpeV2.throwNpe1(loadStateMachine3, 0);
                loadStateMachine3.onPlaybackTimeChanged(this.playbackTime);
                return Unit.INSTANCE;
            case 3:
                LoadStateMachine loadStateMachine4 = (LoadStateMachine) obj;
                CheckNpeV2.throwNpe1(loadStateMachine4, 0);
                loadStateMachine4.onPlaybackTimeChangedFast(this.playbackTime);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Arity is one; `j` is the time to forward and `i` picks the case.
     */
    public ALambdaS12S0000100_22(long j, int i) {
        super(1);
        this.$r8$classId = i;
        this.playbackTime = j;
    }
}
