/*
 * Captures the arguments of a sign-info query so the call to SignInfoRequester.signInfoQuery can
 * be deferred and run later through invoke(). The constructor stores two strings, JSON params, the
 * request bean, a result callback and a network callback. Types 0 and 1 both run the same query
 * with those values, and any other type returns null without querying.
 */
package kotlin.jvm.internal;

import common.NetworkCallback;
import common.ResultCallback;
import common.SignInfoRequester;
import common.SignInfoReqBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ARImplS2S2400000_9 extends FunctionReferenceImpl implements Function0 {
    public Object signInfoReq;
    public String primaryString;
    public String secondaryString;
    public Object jsonParams;
    /**
     * This field is stored as Object but cast to Function1 at call time. The ResultCallback given
     * must also implement Function1, or invoke() throws ClassCastException.
     */
    public Object resultCallback;
    public Object networkCallback;
    // Selects which referenced function invoke() runs.
    public final int type;

    public ARImplS2S2400000_9(String str, String str2, JSONObject jsonObject, SignInfoReqBean signInfoReqBean, ResultCallback resultCallback, NetworkCallback networkCallback, int i) {
        super(0, Intrinsics.Kotlin.class, "signInfoQuery", "requestSignInfoData$signInfoQuery(Ljava/lang/String;Ljava/lang/String;Lorg/json/JSONObject;Lcom/android/ttcjpaysdk/bdpay/counter/outer/bean/CJSignInfoReqBean;Lkotlin/jvm/functions/Function1;Lcom/android/ttcjpaysdk/base/network/ICJPayNetWorkCallback;)V", 0);
        this.type = i;
        this.primaryString = str;
        this.secondaryString = str2;
        this.jsonParams = jsonObject;
        this.signInfoReq = signInfoReqBean;
        this.resultCallback = resultCallback;
        this.networkCallback = networkCallback;
    }

    /**
     * Fields are read when invoke() runs, not at construction. Because they are public and
     * non-final, changing them beforehand changes the query that is sent.
     */
    public static final Object invokesignInfoQuery(ARImplS2S2400000_9 receiver) {
        SignInfoRequester.signInfoQuery(receiver.primaryString, receiver.secondaryString, (JSONObject) receiver.jsonParams, (SignInfoReqBean) receiver.signInfoReq, (Function1) receiver.resultCallback, (NetworkCallback) receiver.networkCallback);
        return Unit.INSTANCE;
    }

    public static final Object invokesignInfoQueryAlt(ARImplS2S2400000_9 receiver) {
        SignInfoRequester.signInfoQuery(receiver.primaryString, receiver.secondaryString, (JSONObject) receiver.jsonParams, (SignInfoReqBean) receiver.signInfoReq, (Function1) receiver.resultCallback, (NetworkCallback) receiver.networkCallback);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return invokesignInfoQuery(this);
            case 1:
                return invokesignInfoQueryAlt(this);
            default:
                return null;
        }
    }
}
