/*
 * Five suspend-lambda bodies share this class, and the index picks which one runs; each takes a
 * value and a Boolean flag and yields the value when the flag is true, or null when it is false.
 * invoke builds a fresh instance with the same index, stores the first argument in pendingValue
 * and the unboxed second argument in enabled, then runs invokeSuspend on it directly with Unit.
 * The third argument is the caller's continuation. Body 0 also logs the flag when
 * AppLogConfig.logLevel is 2 or lower and a sink is set. No body suspends, so each call returns
 * its result straight away.
 */
package kotlin.coroutines.jvm.internal;

import X.AppLogConfig;
import X.LogSink2;

import com.bytedance.android.anniex.model.AnnieXLynxModel;
import com.bytedance.android.anniex.web.model.AnnieXWebModel;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 passed to SuspendLambda matches Function3: the value, the flag and the continuation.
 */
public class ASLambdaS38S0110000_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Gate read by invokeSuspend; false makes every body return null.
     */
    public boolean enabled;
    /**
     * Value handed through to the result; invoke sets it on the fresh instance before
     * invokeSuspend reads it.
     */
    public Object pendingValue;
    // Selects which lambda body this instance runs.
    public final int index;

    /**
     * The continuation becomes the completion of this lambda, and i is kept as the body selector.
     */
    public ASLambdaS38S0110000_2(Continuation continuation, int i) {
        super(3, continuation);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // A non-Boolean second argument fails here with ClassCastException, and a null one
                // with NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Each call gets its own instance, so two calls through the same receiver never
                // overwrite each other's pendingValue or enabled; the receiver only serves as a
                // template.
                ASLambdaS38S0110000_2 lambda0 = new ASLambdaS38S0110000_2((Continuation) obj3, 0);
                lambda0.pendingValue = obj;
                lambda0.enabled = booleanValue;
                return lambda0.invokeSuspend(Unit.INSTANCE);
            case 1:
                // Cases 1 to 4 cast the value to a fixed model type, so a wrong type fails here
                // before invokeSuspend, while case 0 accepts any object.
                AnnieXWebModel annieXWebModel = (AnnieXWebModel) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ASLambdaS38S0110000_2 lambda1 = new ASLambdaS38S0110000_2((Continuation) obj3, 1);
                lambda1.pendingValue = annieXWebModel;
                lambda1.enabled = booleanValue2;
                return lambda1.invokeSuspend(Unit.INSTANCE);
            case 2:
                SchemaModelUnion schemaModelUnion = (SchemaModelUnion) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                ASLambdaS38S0110000_2 lambda2 = new ASLambdaS38S0110000_2((Continuation) obj3, 2);
                lambda2.pendingValue = schemaModelUnion;
                lambda2.enabled = booleanValue3;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            case 3:
                AnnieXLynxModel annieXLynxModel = (AnnieXLynxModel) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                ASLambdaS38S0110000_2 lambda3 = new ASLambdaS38S0110000_2((Continuation) obj3, 3);
                lambda3.pendingValue = annieXLynxModel;
                lambda3.enabled = booleanValue4;
                return lambda3.invokeSuspend(Unit.INSTANCE);
            case 4:
                SchemaModelUnion schemaModelUnion2 = (SchemaModelUnion) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                ASLambdaS38S0110000_2 lambda4 = new ASLambdaS38S0110000_2((Continuation) obj3, 4);
                lambda4.pendingValue = schemaModelUnion2;
                lambda4.enabled = booleanValue5;
                return lambda4.invokeSuspend(Unit.INSTANCE);
            // An unknown index returns null without building an instance or running a body.
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // One variable holds the passed value for whichever body runs, whatever its type.
        Object schemaModelUnion;
        switch (this.index) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if obj is a failed Result; invoke always passes Unit, so this passes on
                // that path.
                ResultKt.throwOnFailure(obj);
                schemaModelUnion = this.pendingValue;
                boolean z = this.enabled;
                // With logLevel 2 the flag is logged and with 3 it is not; a null sink also skips
                // logging.
                if (AppLogConfig.logLevel <= 2) {
                    LogSink2 logSink2 = AppLogConfig.logSink;
                    if (logSink2 != null) {
                        // The message is a fixed text prefix followed by "true" or "false".
                        logSink2.log("DanmakuMaskCompat", StringBuilderCache.release(StringBuilderCache.get().append("\u8499\u7248\u5f00\u5173").append(z)), null);
                    }
                }
                // For example, enabled false gives null even when pendingValue is non-null.
                return z ? schemaModelUnion : null;
            case 1:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                schemaModelUnion = (AnnieXWebModel) this.pendingValue;
                if (!this.enabled) {
                    return null;
                }
                return schemaModelUnion;
            case 2:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                schemaModelUnion = (SchemaModelUnion) this.pendingValue;
                if (!this.enabled) {
                    return null;
                }
                return schemaModelUnion;
            case 3:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                schemaModelUnion = (AnnieXLynxModel) this.pendingValue;
                if (!this.enabled) {
                    return null;
                }
                return schemaModelUnion;
            case 4:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                schemaModelUnion = (SchemaModelUnion) this.pendingValue;
                if (!this.enabled) {
                    return null;
                }
                return schemaModelUnion;
            default:
                // Unlike invoke, which returns null for an unknown index, this throws.
                throw new IllegalStateException("Unexpected index: " + this.index);
        }
    }
}
