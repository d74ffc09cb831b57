/*
 * Turns a three-argument permission outcome into calls on a host PermissionCallback, with the
 * requested permission names captured alongside it. The first argument decides the outcome; the
 * other two are only checked. When it is true, variant 0 reports that no request is needed and
 * variant 1 reports a grant with the names. When it is false, both report a denial with the names,
 * and both do nothing when the listener is null.
 */
package kotlin.jvm.internal;

import com.bytedance.android.livehostapi.platform.IMiddlewareHostAction;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class PermissionCallbackLambda extends Lambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * This holds the host listener, which may be null; each branch checks it before calling.
     */
    public Object captured;
    /**
     * This holds the permission names array handed to the grant and denial callbacks.
     */
    public Object capturedContext;

    public PermissionCallbackLambda(IMiddlewareHostAction.PermissionCallback listener, String[] permArray, int variant) {
        super(3);
        this.variant = variant;
        this.captured = listener;
        this.capturedContext = permArray;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                return handleNoNeedToRequest(this, p1, p2, p3);
            case 1:
                return handlePermissionResult(this, p1, p2, p3);
            default:
                return null;
        }
    }

    public static final Object handleNoNeedToRequest(PermissionCallbackLambda lambda, Object allGranted, Object name, Object flag) {
        // Unboxing a null first argument throws NullPointerException here.
        boolean canSkipPermission = ((Boolean) allGranted).booleanValue();
        // The name and flag arguments are checked but not otherwise used.
        CheckNpeV2.throwNpe2(name, flag, 0, 0);
        if (canSkipPermission) {
            IMiddlewareHostAction.PermissionCallback listener = (IMiddlewareHostAction.PermissionCallback) lambda.captured;
            if (listener != null) {
                // Unlike the other callbacks, this one receives no permission array.
                listener.noNeedToRequest();
            }
        } else {
            IMiddlewareHostAction.PermissionCallback listener = (IMiddlewareHostAction.PermissionCallback) lambda.captured;
            if (listener != null) {
                listener.onPermissionDenied((String[]) lambda.capturedContext);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object handlePermissionResult(PermissionCallbackLambda lambda, Object allGranted, Object name, Object flag) {
        boolean canSkipPermission = ((Boolean) allGranted).booleanValue();
        CheckNpeV2.throwNpe2(name, flag, 0, 0);
        if (canSkipPermission) {
            IMiddlewareHostAction.PermissionCallback listener = (IMiddlewareHostAction.PermissionCallback) lambda.captured;
            if (listener != null) {
                // A true outcome here counts as a grant rather than a skipped request.
                listener.onPermissionGrant((String[]) lambda.capturedContext);
            }
        } else {
            IMiddlewareHostAction.PermissionCallback listener = (IMiddlewareHostAction.PermissionCallback) lambda.captured;
            if (listener != null) {
                listener.onPermissionDenied((String[]) lambda.capturedContext);
            }
        }
        return Unit.INSTANCE;
    }
}
