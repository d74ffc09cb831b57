/*
 * Defines a two-argument Kotlin function object whose behaviour is chosen by a fixed case index.
 * invoke sends both arguments to one of nine static handlers. Each handler casts the captured
 * target to the type it needs, acts on it and returns Unit, except isPendingLoad, which returns a
 * Boolean. The handlers share no state with each other; everything they use comes from the target
 * and the two arguments. An index outside 0–8 makes invoke return null without touching the
 * target.
 */
package kotlin.jvm.internal;

import app.CompleteState;
import app.DisposableHolder;
import app.ErrorState;
import app.FileErrorException;
import app.ImageHolder2;
import app.ListenerHolder2;
import app.PendingCounter2;

import android.graphics.drawable.Drawable;

import com.bytedance.android.ecom.arch.slice.render.ISlcTemplateCreateListener;
import com.bytedance.android.ecom.arch.slice.render.SlcTemplateCreateResult;
import com.bytedance.android.ecom.arch.slice.render.SlcTemplateViewInfo;
import com.bytedance.android.ecom.slice.ext.template.gecko.SlcTemplateLoadResult;
import com.bytedance.ies.fluent2.status.LoadingStatus;
import com.bytedance.rts.foundation.RTSArrayKt;
import com.bytedance.rts.foundation.RTSIntKt;
import com.branevan.relaxframework.ListItemProps;
import com.branevan.relaxframework.RxListItemImpl;
import com.branevan.relaxframework.RxListItemsImplFor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class CallbackLambda extends Lambda implements Function2 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always runs the same
     * handler.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the handler chosen by caseIndex, or invoke fails
     * with ClassCastException.
     */
    public Object target;

    public CallbackLambda(Object obj, int i) {
        // Declares an arity of 2, matching the Function2 contract.
        super(2);
        this.caseIndex = i;
        this.target = obj;
    }

    public static final Object applyDrawable(CallbackLambda l, Object arg0, Object arg1) {
        Drawable drawable = (Drawable) arg1;
        CheckNpeV2.throwNpe2(arg0, drawable, 0, 0);
        ((ImageHolder2) l.target).imageView.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }

    public static final Object handleFileError(CallbackLambda l, Object arg0, Object arg1) {
        try {
            File file = (File) arg0;
            CheckNpeV2.throwNpe2(file, arg1, 0, 0);
            // The wrapped callback decides per file: TERMINATE turns into a FileErrorException
            // carrying the file, and any other OnErrorAction returns Unit so the caller keeps
            // going.
            if (((Function2) l.target).invoke(file, arg1) == OnErrorAction.TERMINATE) {
                throw new FileErrorException(file);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Object bindListItemProps(CallbackLambda l, Object arg0, Object arg1) {
        ListItemProps listItemProps = (ListItemProps) arg0;
        CheckNpeV2.throwNpe1(listItemProps, 0);
        RxListItemImpl listItem = (RxListItemImpl) l.target;
        // The props are stored before the callback runs, so the callback reads the new value.
        listItem.props = listItemProps;
        Function0<Unit> onPropsChanged = listItem.onPropsChanged;
        // A null callback means the props are replaced silently.
        if (onPropsChanged != null) {
            onPropsChanged.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Object disposeExcess(CallbackLambda l, Object arg0, Object arg1) {
        ArrayList list = (ArrayList) arg0;
        CheckNpeV2.throwNpe2(list, arg1, 0, 0);
        // Drops entries from the end of the list until the count is back within the limit
        while (((PendingCounter2) l.target).pendingCount > ((PendingCounter2) l.target).pendingLimit) {
            IntCompanionObject intCompanionObject = IntCompanionObject.INSTANCE;
            int length = RTSArrayKt.getLength(list);
            RTSIntKt.toInt32(intCompanionObject, length);
            // Stops on an empty list even when the count is still over the limit, so the count may
            // stay above it.
            if (length <= 0) {
                break;
            }
            Object popped = RTSArrayKt.pop(list);
            Intrinsics.checkNotNull(popped);
            DisposableHolder holder = (DisposableHolder) popped;
            // The disposable is disposed before the resource is released, and each popped entry
            // lowers the count by exactly one. For example, a count of 5, a limit of 3 and four
            // entries pop two entries, leaving the count at 3.
            holder.disposable.dispose();
            holder.resource.release();
            ((PendingCounter2) l.target).pendingCount--;
        }
        return Unit.INSTANCE;
    }

    public static final Object isPendingLoad(CallbackLambda l, Object arg0, Object arg1) {
        Object obj = arg1;
        CheckNpeV2.throwNpe1(arg0, 0);
        // Returns false only when arg1 is neither an ErrorState nor a CompleteState and the shared
        // ref holds a LoadingStatus. For example, a null ref element gives true whatever arg1 is.
        return Boolean.valueOf((obj instanceof ErrorState) || (obj instanceof CompleteState) || ((Ref.ObjectRef) l.target).element == null || !(((Ref.ObjectRef) l.target).element instanceof LoadingStatus));
    }

    public static final Object runErrorAction(CallbackLambda l, Object arg0, Object arg1) {
        ((Number) arg1).intValue();
        CheckNpeV2.throwNpe1(arg0, 0);
        // A missing error action makes this a no-op that still returns Unit.
        Runnable errorAction = ((ListenerHolder2) l.target).errorAction;
        if (errorAction != null) {
            errorAction.run();
        }
        return Unit.INSTANCE;
    }

    public static final Object runSuccessAction(CallbackLambda l, Object arg0, Object arg1) {
        ((Number) arg1).intValue();
        CheckNpeV2.throwNpe1(arg0, 0);
        // Same pattern as the error case, but it runs the success action of the same holder.
        Runnable successAction = ((ListenerHolder2) l.target).successAction;
        if (successAction != null) {
            successAction.run();
        }
        return Unit.INSTANCE;
    }

    public static final Object applyListItems(CallbackLambda l, Object arg0, Object arg1) {
        Object[] array = (Object[]) arg0;
        CheckNpeV2.throwNpe1(array, 0);
        RxListItemsImplFor rxListItemsImplFor = (RxListItemsImplFor) l.target;
        // The array needs at least two slots: slot 0 holds the items and slot 1 the keys, and a
        // shorter array throws ArrayIndexOutOfBoundsException.
        Object obj = array[0];
        // A null slot stops here, before the field is assigned.
        Intrinsics.checkNotNull(obj, "");
        rxListItemsImplFor.items = (ArrayList) obj;
        RxListItemsImplFor rxListItemsImplFor2 = (RxListItemsImplFor) l.target;
        Object obj2 = array[1];
        Intrinsics.checkNotNull(obj2, "");
        rxListItemsImplFor2.keys = (ArrayList) obj2;
        // Both lists are assigned before the listener fires, so it never sees items paired with
        // old keys.
        Function0<Unit> onItemsChanged = ((RxListItemsImplFor) l.target).onItemsChanged;
        if (onItemsChanged != null) {
            onItemsChanged.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Object notifyTemplateCreate(CallbackLambda l, Object arg0, Object arg1) {
        SlcTemplateLoadResult slcTemplateLoadResult = (SlcTemplateLoadResult) arg0;
        SlcTemplateViewInfo slcTemplateViewInfo = (SlcTemplateViewInfo) arg1;
        CheckNpeV2.throwNpe1(slcTemplateLoadResult, 0);
        ((ISlcTemplateCreateListener) l.target).notifyTemplateCreate(new SlcTemplateCreateResult(slcTemplateViewInfo,
                slcTemplateLoadResult.getRootElement(), slcTemplateLoadResult.geckoChannel, slcTemplateLoadResult.templatePath,
                slcTemplateLoadResult.geckoErrorCode, slcTemplateLoadResult.getGeckoErrorMsg(), slcTemplateLoadResult.loadDuration,
                slcTemplateLoadResult.templateVersion, slcTemplateLoadResult.fromCache));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0:
                return notifyTemplateCreate((CallbackLambda) this, arg0, arg1);
            case 1:
                return applyListItems((CallbackLambda) this, arg0, arg1);
            case 2:
                return runSuccessAction((CallbackLambda) this, arg0, arg1);
            case 3:
                return runErrorAction((CallbackLambda) this, arg0, arg1);
            case 4:
                return isPendingLoad((CallbackLambda) this, arg0, arg1);
            case 5:
                return disposeExcess((CallbackLambda) this, arg0, arg1);
            case 6:
                return bindListItemProps((CallbackLambda) this, arg0, arg1);
            case 7:
                return handleFileError((CallbackLambda) this, arg0, arg1);
            case 8:
                return applyDrawable((CallbackLambda) this, arg0, arg1);
            // Unknown indices return null instead of Unit.
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is,
        // checked exceptions included. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
