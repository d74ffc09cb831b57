/*
 * Sets one of two text fields on the task object passed to invoke(), choosing by type tag: tag 0
 * sets the primary text and tag 1 the secondary text; other tags return null.
 */
package kotlin.jvm.internal;

import X.DelayedTask;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StringSetterLambda extends Lambda implements Function1 {
    public String text;
    public final int type;

    public StringSetterLambda(String str, int i) {
        // super(1) declares this lambda as taking one argument, matching invoke(Object).
        super(1);
        this.text = str;
        this.type = i;
    }

    public static final Object applySecondaryText(StringSetterLambda lambda, Object obj) {
        DelayedTask task = (DelayedTask) obj;
        CheckNpeV2.throwNpe1(task, 0);
        task.secondaryText = lambda.text;
        return Unit.INSTANCE;
    }

    public static final Object applyPrimaryText(StringSetterLambda lambda, Object obj) {
        DelayedTask task = (DelayedTask) obj;
        CheckNpeV2.throwNpe1(task, 0);
        task.primaryText = lambda.text;
        // The timestamp is taken only when the task asks for it; otherwise primaryTextTime keeps
        // its previous value.
        if (task.recordTime) {
            task.primaryTextTime = System.currentTimeMillis();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return applyPrimaryText(this, obj);
            case 1:
                return applySecondaryText(this, obj);
            default:
                return null;
        }
    }
}
