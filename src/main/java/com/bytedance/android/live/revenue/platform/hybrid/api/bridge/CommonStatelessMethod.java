/*
 * Adapts JS-bridge calls to typed handlers. Subclasses supply getInputType and invokeActual, and
 * the final invoke turns the raw argument into a SerializableObject of that type before
 * delegating. The outer class accepts a Gson JsonObject, converted with
 * Utils_androidKt.toSerializable, or an already-built SerializableObject. The nested Legacy
 * variant takes an org.json JSONObject, converts it to a Gson JsonObject first, then deserializes
 * it the same way.
 */
package com.bytedance.android.live.revenue.platform.hybrid.api.bridge;

import com.bytedance.ies.web.jsbridge2.BaseStatelessMethod;
import com.bytedance.ies.web.jsbridge2.CallContext;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject;
import com.google.gson.JsonObject;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class CommonStatelessMethod<P extends SerializableObject<P>, R> extends BaseStatelessMethod<Object, R> {

    public static abstract class Legacy<P extends SerializableObject<P>, R> extends BaseStatelessMethod<JSONObject, R> {
        public abstract Type getInputType();

        public abstract R invokeActual(P input, CallContext callContext);

        @Override
        public final R invoke(JSONObject jSONObject, CallContext callContext) {
            CheckNpeV2.throwNpe2(jSONObject, callContext, 0, 0);
            Type inputType = getInputType();
            CheckNpeV2.throwNpe1(jSONObject, 0);
            return invokeActual((P) Utils_androidKt.toSerializable(Utils_androidKt.toJsonObject(jSONObject), inputType), callContext);
        }
    }

    public abstract Type getInputType();

    public abstract R invokeActual(P input, CallContext callContext);

    @Override
    public final R invoke(Object obj, CallContext callContext) {
        CheckNpeV2.throwNpe2(obj, callContext, 0, 0);
        // The argument is checked in order. A JsonObject is converted using getInputType, a
        // SerializableObject is passed through without consulting getInputType, and any other type
        // ends in IllegalArgumentException.
        if (obj instanceof JsonObject) {
            P serializable = (P) Utils_androidKt.toSerializable((JsonObject) obj, getInputType());
            return invokeActual(serializable, callContext);
        }
        CheckNpeV2.throwNpe1(obj, 0);
        if (obj instanceof SerializableObject) {
            return invokeActual((P) obj, callContext);
        }
        throw new IllegalArgumentException("blame jdoe for more help");
    }
}
