/*
 * Turns a ProfileBadgeResult delivered to a callback into a ReachResult and resumes a suspended
 * coroutine with it. invoke computes an int code from the stored ReachSource and the incoming
 * result under the "badge" category. It wraps that code with the scene, component info and display
 * style into a ReachResult, logs the outcome under the MsgReachVerifier tag, then resumes the
 * stored continuation. The two cases differ only in the word that starts the log line.
 */
package kotlin.jvm.internal;

import common.ComponentInfo;
import common.MsgReachVerifier;
import common.ProfileBadgeResult;
import common.ReachResult;
import common.ReachSource;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;

public class ALambdaS4S2400000_1 extends Lambda implements Function1 {
    public final int $$case;
    public Object verifier;
    public Object message;
    public String scene;
    public String source;
    public Object style;
    public Object continuation;
    public static final Object verifyBadge$lambda$0(ALambdaS4S2400000_1 this_, Object obj) {
        ProfileBadgeResult profileBadgeResult = (ProfileBadgeResult) obj;
        CheckNpeV2.throwNpe1(profileBadgeResult, 0);
        MsgReachVerifier msgReachVerifier = (MsgReachVerifier) this_.verifier;
        ReachSource reachSource = (ReachSource) this_.message;
        // getClass() on the verifier only makes a null verifier fail with NullPointerException
        // here, because computeResultCode and buildResult are static and would otherwise run
        // without touching it.
        msgReachVerifier.getClass();
        // The literal "badge" is the category in both cases, so verifyProfileBadge computes the
        // same code as verifyBadge for the same inputs.
        int resultCode = MsgReachVerifier.computeResultCode(reachSource, profileBadgeResult, "badge");
        MsgReachVerifier msgReachVerifier2 = (MsgReachVerifier) this_.verifier;
        String str = this_.scene;
        ComponentInfo componentInfo = profileBadgeResult.componentInfo;
        // The display style given to buildResult comes from the incoming result, while the style
        // printed in the log is the one stored at construction; the two values can differ.
        Integer num = profileBadgeResult.displayStyle;
        msgReachVerifier2.getClass();
        ReachResult result = MsgReachVerifier.buildResult(str, resultCode, componentInfo, num);
        ALog.d("MsgReachVerifier", StringBuilderCache.release(StringBuilderCache.get().append("verifyBadge ").append((ReachSource) this_.message).append(" in ").append(this_.source).append(" of ").append(this_.scene).append(" <<< result = ").append(result).append(", detail:[originResult = ").append(resultCode).append(", style = ").append((Integer) this_.style).append(']')));
        Continuation continuation = (Continuation) this_.continuation;
        ReachResult reachResult = result;
        // resumeWith gets the plain ReachResult, the success form of an inline Result.
        // A SafeContinuation throws IllegalStateException if resumed a second time.
        continuation.resumeWith(reachResult);
        return Unit.INSTANCE;
    }
    public static final Object verifyProfileBadge$lambda$0(ALambdaS4S2400000_1 this_, Object obj) {
        ProfileBadgeResult profileBadgeResult = (ProfileBadgeResult) obj;
        CheckNpeV2.throwNpe1(profileBadgeResult, 0);
        MsgReachVerifier msgReachVerifier = (MsgReachVerifier) this_.verifier;
        ReachSource reachSource = (ReachSource) this_.message;
        msgReachVerifier.getClass();
        int resultCode = MsgReachVerifier.computeResultCode(reachSource, profileBadgeResult, "badge");
        MsgReachVerifier msgReachVerifier2 = (MsgReachVerifier) this_.verifier;
        String str = this_.scene;
        ComponentInfo componentInfo = profileBadgeResult.componentInfo;
        Integer num = profileBadgeResult.displayStyle;
        msgReachVerifier2.getClass();
        ReachResult result = MsgReachVerifier.buildResult(str, resultCode, componentInfo, num);
        ALog.d("MsgReachVerifier", StringBuilderCache.release(StringBuilderCache.get().append("verifyProfileBadge ").append((ReachSource) this_.message).append(" in ").append(this_.source).append(" of ").append(this_.scene).append(" <<< result = ").append(result).append(", detail:[originResult = ").append(resultCode).append(", style = ").append((Integer) this_.style).append(']')));
        Continuation continuation = (Continuation) this_.continuation;
        ReachResult reachResult = result;
        continuation.resumeWith(reachResult);
        return Unit.INSTANCE;
    }
    /**
     * The continuation is taken as a SafeContinuation, so the ReachResult passed to resumeWith
     * becomes the value returned at the caller's suspend point.
     */
    public ALambdaS4S2400000_1(MsgReachVerifier msgReachVerifier, ReachSource reachSource, String str, String str2, Integer num, SafeContinuation safeContinuation, int i) {
        super(1);
        this.$$case = i;
        this.verifier = msgReachVerifier;
        this.message = reachSource;
        this.scene = str;
        this.source = str2;
        this.style = num;
        this.continuation = safeContinuation;
    }
    @Override
    public final Object invoke(Object obj) {
        // Case 0 logs as verifyBadge and case 1 as verifyProfileBadge; any other value returns
        // null without resuming, so a coroutine waiting on the continuation stays suspended.
        switch (this.$$case) {
            case 0:
                return verifyBadge$lambda$0(this, obj);
            case 1:
                return verifyProfileBadge$lambda$0(this, obj);
            default:
                return null;
        }
    }
}
