// Stand-in for the XBridge SDK (outside code no registry serves): an IDL bridge method. realHandle
// turns the params map into the method's param model (a proxy reading @XBridgeParamField keys),
// calls handle, and turns the result model back into a map for the callback.
package com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces;

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class XCoreIDLBridgeMethod<P extends XBaseParamModel, R extends XBaseResultModel> implements IDLXBridgeMethod {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_PARAM_ERROR = -3;

    public abstract void handle(IBDXBridgeContext bridgeContext, P params, CompletionBlock callback);

    @Override
    @SuppressWarnings("unchecked")
    public void realHandle(IBDXBridgeContext bridgeContext, Map<String, ?> params, final Callback callback) {
        Class<P> paramClass = (Class<P>) paramModelClass();
        for (Method m : paramClass.getMethods()) {
            XBridgeParamField field = m.getAnnotation(XBridgeParamField.class);
            if (field != null && field.isGetter() && field.required() && params.get(field.keyPath()) == null
                    && field.defaultValue().type() == DefaultType.NONE) {
                callback.invoke(answer(CODE_PARAM_ERROR, field.keyPath() + " is required", null));
                return;
            }
        }
        P model = createModel(paramClass, (Map<String, Object>) params);
        handle(bridgeContext, model, new CompletionBlock() {
            @Override
            public void onSuccess(XBaseResultModel result, String msg) {
                callback.invoke(answer(CODE_SUCCESS, msg, result));
            }

            @Override
            public void onFailure(int code, String msg, XBaseResultModel data) {
                callback.invoke(answer(code, msg, data));
            }
        });
    }

    /** The method's own @XBridgeParamModel interface, else its first type argument. */
    private Class<?> paramModelClass() {
        for (Class<?> c = getClass(); c != XCoreIDLBridgeMethod.class; c = c.getSuperclass()) {
            for (Class<?> inner : c.getDeclaredClasses()) {
                if (inner.isAnnotationPresent(XBridgeParamModel.class)) {
                    return inner;
                }
            }
        }
        Class<?> cls = getClass();
        while (cls.getSuperclass() != XCoreIDLBridgeMethod.class) {
            cls = cls.getSuperclass();
        }
        Type arg = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }

    private static Map<String, Object> answer(int code, String msg, XBaseModel data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg == null ? "" : msg);
        if (data != null) {
            out.put("data", toMap(data));
        }
        return out;
    }

    /** A model of the given interface reading and writing the given map. */
    @SuppressWarnings("unchecked")
    public static <T> T createModel(Class<T> modelClass, Map<String, Object> map) {
        return (T) Proxy.newProxyInstance(modelClass.getClassLoader(), new Class<?>[]{modelClass}, new ModelHandler(map));
    }

    /** The map behind a model made by createModel. */
    public static Map<String, Object> toMap(XBaseModel model) {
        return ((ModelHandler) Proxy.getInvocationHandler(model)).map;
    }

    private static final class ModelHandler implements InvocationHandler {
        final Map<String, Object> map;

        ModelHandler(Map<String, Object> map) {
            this.map = map;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "toString":
                    if (args == null) return map.toString();
                    break;
                case "hashCode":
                    if (args == null) return map.hashCode();
                    break;
                case "equals":
                    if (args != null && args.length == 1) {
                        return args[0] instanceof XBaseModel && Proxy.isProxyClass(args[0].getClass())
                                && map.equals(toMap((XBaseModel) args[0]));
                    }
                    break;
                default:
                    break;
            }
            XBridgeParamField field = method.getAnnotation(XBridgeParamField.class);
            String key = field != null ? field.keyPath() : propertyName(method.getName());
            if (args != null && args.length == 1) {
                map.put(key, plain(args[0]));
                return null;
            }
            Object value = map.get(key);
            if (value == null && field != null) {
                XBridgeDefaultValue def = field.defaultValue();
                if (def.type() == DefaultType.INT) value = def.intValue();
                else if (def.type() == DefaultType.STRING) value = def.stringValue();
            }
            Class<?> nested = field != null ? field.nestedClassType() : Object.class;
            return typed(value, method.getReturnType(), nested);
        }

        private static String propertyName(String methodName) {
            for (String prefix : new String[]{"get", "set", "is"}) {
                if (methodName.startsWith(prefix) && methodName.length() > prefix.length()) {
                    String rest = methodName.substring(prefix.length());
                    return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
                }
            }
            return methodName;
        }

        @SuppressWarnings("unchecked")
        private static Object typed(Object value, Class<?> type, Class<?> nested) {
            if (value instanceof Map && XBaseModel.class.isAssignableFrom(type)) {
                return createModel(type, (Map<String, Object>) value);
            }
            if (value instanceof List && nested != Object.class && XBaseModel.class.isAssignableFrom(nested)) {
                List<Object> out = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    out.add(item instanceof Map ? createModel(nested, (Map<String, Object>) item) : item);
                }
                return out;
            }
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == int.class || type == Integer.class) return n.intValue();
                if (type == long.class || type == Long.class) return n.longValue();
                if (type == double.class || type == Double.class) return n.doubleValue();
                if (type == float.class || type == Float.class) return n.floatValue();
                if (type == String.class) return String.valueOf(value);
            }
            if (value == null && type.isPrimitive()) {
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == long.class) return 0L;
                if (type == double.class) return 0d;
                if (type == float.class) return 0f;
            }
            return value;
        }

        private static Object plain(Object value) {
            if (value instanceof XBaseModel && Proxy.isProxyClass(value.getClass())) {
                return toMap((XBaseModel) value);
            }
            if (value instanceof List) {
                List<Object> out = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    out.add(plain(item));
                }
                return out;
            }
            return value;
        }
    }
}
