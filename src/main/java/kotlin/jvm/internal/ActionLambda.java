/*
 * Bundles six zero-argument actions into one Function0: the constructor stores a context object, a
 * string and a type tag, and invoke() switches on the tag to a static helper that casts the
 * context to the type that action needs and uses the string as its payload. Tag 0 logs a database
 * error event, 1 opens a route with extras, 2 shows a toast, 3 and 4 send the text to a message
 * sink, and 5 passes it to a cache store's handler; other tags return null. A context of a class
 * other than the one the tag expects throws ClassCastException.
 */
package kotlin.jvm.internal;

import X.CacheStore;
import X.MessageSink2;

import android.app.Activity;
import android.os.Bundle;

import com.brivotix.im.platform.utils.MobEventKt;
import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;
import com.tencent.wcdb.base.WCDBException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionLambda extends Lambda implements Function0 {
    public Object capturedContext;
    public String text;
    public final int type;

    public ActionLambda(Object obj, String str, int i) {
        super(0);
        this.capturedContext = obj;
        this.text = str;
        this.type = i;
    }

    public static final Object showToast(ActionLambda lambda) {
        DuxToast.showText((Activity) lambda.capturedContext, lambda.text);
        return Unit.INSTANCE;
    }

    public static final Object sendToSink(ActionLambda lambda) {
        ((MessageSink2) lambda.capturedContext).send(lambda.text);
        return Unit.INSTANCE;
    }

    public static final Object resendToSink(ActionLambda lambda) {
        ((MessageSink2) lambda.capturedContext).send(lambda.text);
        return Unit.INSTANCE;
    }

    public static final Object handleCached(ActionLambda lambda) {
        ((CacheStore) lambda.capturedContext).getHandler().handle(lambda.text);
        return Unit.INSTANCE;
    }

    public static final Object logDbError(ActionLambda lambda) {
        MobEventKt.mobEventV3("db_error_info",
                new EventParamsLambda((WCDBException) lambda.capturedContext, lambda.text, 0));
        return Unit.INSTANCE;
    }

    public static final Object openRoute(ActionLambda lambda) {
        // The route is built against whichever activity the app monitor reports as current when
        // invoke() runs, not one captured at construction; text is the route target.
        SmartRoute route = SmartRouter.buildRoute(AppMonitor.INSTANCE.getCurrentActivity(), lambda.text);
        Bundle extras = (Bundle) lambda.capturedContext;
        // The captured Bundle travels as the "android_sub_page_extras" extra and has to be set
        // before open() fires the route.
        route.intent.putExtra("android_sub_page_extras", extras);
        route.open();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return logDbError(this);
            case 1:
                return openRoute(this);
            case 2:
                return showToast(this);
            case 3:
                return sendToSink(this);
            case 4:
                return resendToSink(this);
            case 5:
                return handleCached(this);
            default:
                return null;
        }
    }
}
