/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime.internal.json;

import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObjectBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.Type;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a model from a JSON object by its declared fields (unknown keys are skipped) and writes the
 * fields that hold a value. The model's DeclaredModelMeta is the static one on the model interface
 * or its nested Companion.
 */
public final class FlexModelTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        DeclaredModelMeta<?> meta = findMeta(typeToken.getRawType());
        if (meta == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        TypeAdapter<T> adapter = (TypeAdapter<T>) new ModelAdapter<>(meta).nullSafe();
        return adapter;
    }

    private static DeclaredModelMeta<?> findMeta(Class<?> cls) {
        List<Class<?>> candidates = new ArrayList<>();
        candidates.add(cls);
        for (Class<?> itf : cls.getInterfaces()) {
            candidates.add(itf);
        }
        for (Class<?> candidate : candidates) {
            DeclaredModelMeta<?> meta = staticMeta(candidate);
            for (int i = 0; meta == null && i < candidate.getDeclaredClasses().length; i++) {
                meta = staticMeta(candidate.getDeclaredClasses()[i]);
            }
            if (meta != null) {
                return meta;
            }
        }
        return null;
    }

    private static DeclaredModelMeta<?> staticMeta(Class<?> cls) {
        for (Field field : cls.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && DeclaredModelMeta.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (DeclaredModelMeta<?>) field.get(null);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static final class ModelAdapter<T> extends TypeAdapter<T> {
        private final DeclaredModelMeta<T> meta;
        private final Map<String, FieldMeta> byName = new HashMap<>();

        ModelAdapter(DeclaredModelMeta<T> meta) {
            this.meta = meta;
            for (FieldMeta field : meta.getFieldMetas()) {
                this.byName.put(field.getName(), field);
            }
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            FlexDataNode node = ((SerializableObjectBase<?>) value).getDataNode();
            out.beginObject();
            for (FieldMeta field : this.meta.getFieldMetas()) {
                if (node.has(field)) {
                    out.name(field.getName());
                    writeValue(out, field.getType(), node.get(field, null));
                }
            }
            out.endObject();
        }

        @Override
        public T read(JsonReader in) throws IOException {
            FlexDataNode node = new FlexDataNode();
            in.beginObject();
            while (in.hasNext()) {
                FieldMeta field = this.byName.get(in.nextName());
                if (field == null || in.peek() == JsonToken.NULL) {
                    in.skipValue();
                } else {
                    node.set(field, readValue(in, field.getType()));
                }
            }
            in.endObject();
            return this.meta.create(node);
        }

        private static Object readValue(JsonReader in, Type type) throws IOException {
            if (type instanceof Type.Primitive.BOOLEAN) {
                return in.nextBoolean();
            } else if (type instanceof Type.Primitive.INT32) {
                return in.nextInt();
            } else if (type instanceof Type.Primitive.LONG) {
                return in.nextLong();
            } else if (type instanceof Type.Primitive.STRING) {
                return in.nextString();
            } else if (type instanceof Type.Repeated) {
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in, ((Type.Repeated<?>) type).getElement()));
                }
                in.endArray();
                return list;
            }
            in.skipValue();
            return null;
        }

        private static void writeValue(JsonWriter out, Type type, Object value) throws IOException {
            if (type instanceof Type.Repeated) {
                out.beginArray();
                for (Object element : (List<?>) value) {
                    writeValue(out, ((Type.Repeated<?>) type).getElement(), element);
                }
                out.endArray();
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else if (value instanceof Number) {
                out.value((Number) value);
            } else {
                out.value(String.valueOf(value));
            }
        }
    }
}
