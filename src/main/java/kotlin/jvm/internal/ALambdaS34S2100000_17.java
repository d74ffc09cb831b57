/*
 * Holds two one-argument lambda bodies that add the fields ab1, ab2 and btm to the JSONObject
 * passed to invoke, then return Unit. They differ only in how btmSource is cast to reach btm: kind
 * 0 casts through BtmDataHolder before BtmData, and kind 1 casts straight to BtmData. Any other
 * kind returns null and leaves the object untouched.
 */
package kotlin.jvm.internal;

import X.BtmData;
import X.BtmDataHolder;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS34S2100000_17 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public String ab1;
    public String ab2;
    public Object btmSource;

    public ALambdaS34S2100000_17(String str, String str2, Object obj, int i) {
        super(1);
        this.kind = i;
        this.ab1 = str;
        this.ab2 = str2;
        this.btmSource = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return addBtmFromHolder(this, obj);
        }
        if (i != 1) {
            return null;
        }
        return addBtm(this, obj);
    }

    public static final Object addBtmFromHolder(ALambdaS34S2100000_17 lambda, Object obj) {
        try {
            JSONObject jSONObject = (JSONObject) obj;
            CheckNpeV2.throwNpe1(jSONObject, 0);
            // JSONObject.put with a null value removes the key instead of storing null, so a null
            // ab1 or ab2 leaves that key out of the object.
            jSONObject.put("ab1", lambda.ab1);
            jSONObject.put("ab2", lambda.ab2);
            // btmSource must be both a BtmDataHolder and a BtmData here, or a ClassCastException
            // is thrown and then rethrown unchanged below.
            jSONObject.put("btm", ((BtmData) (BtmDataHolder) lambda.btmSource).btm);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including a JSONException from put, reaches the caller as the original
            // throwable.
            throw rethrow(th);
        }
    }

    public static final Object addBtm(ALambdaS34S2100000_17 lambda, Object obj) {
        try {
            JSONObject jSONObject = (JSONObject) obj;
            CheckNpeV2.throwNpe1(jSONObject, 0);
            jSONObject.put("ab1", lambda.ab1);
            jSONObject.put("ab2", lambda.ab2);
            jSONObject.put("btm", ((BtmData) lambda.btmSource).btm);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
