/*
 * Packs five one-argument callbacks into one function object. The constructor stores a captured
 * object, an int and a kind, and invoke dispatches on kind to a static helper that combines them
 * with the invoke argument. The int is a list index for kinds 0 and 1, the error_code value for
 * kind 2, a log label for kind 3 and the first argument to ViewUtils2.inflate for kind 4. Unknown
 * kinds return null.
 */
package kotlin.jvm.internal;

import app.ViewUtils2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.live.plugin.live.LivePluginLoadHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ListCallbackLambda extends Lambda implements Function1 {
    public Object captured;
    public int number;
    // Selects which merged lambda body runs.
    public final int kind;

    /**
     * Kind 0 returns the Boolean from List.addAll, while kind 1 returns Unit. Both insert captured
     * at position number and throw IndexOutOfBoundsException if number is negative or greater than
     * the list size.
     */
    public static final Object insertAll(ListCallbackLambda listCallbackLambda, Object obj) {
        return ((List) obj).addAll(listCallbackLambda.number, (Collection) listCallbackLambda.captured);
    }

    public static final Object insertList(ListCallbackLambda listCallbackLambda, Object obj) {
        List list = (List) obj;
        CheckNpeV2.throwNpe1(list, 0);
        list.addAll(listCallbackLambda.number, (List) listCallbackLambda.captured);
        return Unit.INSTANCE;
    }

    /**
     * Builds a new LayoutInflater and a new FrameLayout from the captured Activity on every call;
     * the invoke argument is only passed to CheckNpeV2.throwNpe1 and does not affect the result.
     */
    public static final Object inflateLayout(ListCallbackLambda listCallbackLambda, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        return ViewUtils2.inflate(listCallbackLambda.number, LayoutInflater.from((Activity) listCallbackLambda.captured), new FrameLayout((Activity) listCallbackLambda.captured), false);
    }

    public static final Object putLoadFailureParams(ListCallbackLambda listCallbackLambda, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        Map map = (Map) obj;
        // Overwrites any existing entries under these three keys. With the LivePluginLoadHelper
        // constructor, number is 0, so error_code becomes "0".
        map.put("error_code", String.valueOf(listCallbackLambda.number));
        map.put("status", "2");
        // Elapsed milliseconds since startTime: for example, startTime 1000 and a current time of
        // 1350 give "350".
        map.put("duration", String.valueOf(System.currentTimeMillis() - ((LivePluginLoadHelper) listCallbackLambda.captured).startTime));
        return Unit.INSTANCE;
    }

    public static final Object resumeWithCount(ListCallbackLambda listCallbackLambda, Object obj) {
        int intValue = ((Number) obj).intValue();
        ALog.d("MsgReachUtils", "[" + listCallbackLambda.number + "]showRedPoint, NUMBER(count) <<< result=" + intValue);
        Continuation continuation = (Continuation) listCallbackLambda.captured;
        // The plain Integer is passed to resumeWith, which the coroutine reads as a successful
        // result carrying the count.
        continuation.resumeWith(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }

    /**
     * Sets number to 0 and stores the helper as the captured object.
     */
    public ListCallbackLambda(LivePluginLoadHelper livePluginLoadHelper, int i) {
        super(1);
        this.kind = i;
        this.number = 0;
        this.captured = livePluginLoadHelper;
    }

    public ListCallbackLambda(int i, Object obj, int i2) {
        super(1);
        this.kind = i2;
        this.number = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return insertAll(this, obj);
            case 1:
                return insertList(this, obj);
            case 2:
                return putLoadFailureParams(this, obj);
            case 3:
                return resumeWithCount(this, obj);
            case 4:
                return inflateLayout(this, obj);
            default:
                return null;
        }
    }
}
