/*
 * Stores and restores field positions through a FieldStream: a manager writes something naming a
 * field while serializing, then reads it back to build a FieldAccessor for that field on an
 * object. Two shared managers are kept as constants. One is a reflection-based default. The other
 * is Unsafe-based and is created only when UnsafeSupport reports support. The Unsafe manager
 * writes the raw field offset as a long and rebuilds an accessor from it, so getFieldAccessor
 * calls must read offsets in the same stream order that writeFieldOffset wrote them.
 */
package com.bytedance.binson;

import X.ConstructorMarker;
import X.FieldAccessor;
import X.FieldStream;
import X.ReflectionFieldManager;
import X.UnsafeFieldAccessor;
import X.UnsafeSupport;
import X.UnsafeWrapper;

import com.bytedance.memoryx.StringBuilderCache;

import java.lang.reflect.Field;

public interface FieldManager {
    public static final ReflectionFieldManager defaultHelper = new ReflectionFieldManager();
    /**
     * Null whenever UnsafeSupport.isSupported() is false, so every use needs a null check or must
     * fall back to defaultHelper.
     */
    public static final UnsafeFieldManager unsafeHelper = UnsafeSupport.isSupported() ? new UnsafeFieldManager() : null;

    public void writeFieldOffset(FieldStream stream, Class<?> cls, Field field);

    public FieldAccessor getFieldAccessor(FieldStream stream, Object obj) throws NoSuchFieldException;

    public static final class UnsafeFieldManager implements FieldManager {
        public static final UnsafeWrapper unsafe = UnsafeWrapper.getInstance();
        public static Boolean flag = null;

        @Override
        public final void writeFieldOffset(FieldStream stream, Class<?> cls, Field field) {
            // Writes the Unsafe offset of the field as eight bytes; cls is ignored because the
            // offset comes from the Field alone.
            stream.output.writeLong(unsafe.objectFieldOffset(field));
        }

        @Override
        public final FieldAccessor getFieldAccessor(FieldStream stream, Object obj) {
            // Consumes the next offset from the stream, and obj is not consulted, so accessors
            // line up with fields only if reads follow the write order.
            return new UnsafeFieldAccessor(stream.readFieldOffset());
        }

        /**
         * Holds one field of each of the eight primitive types plus an Object, declared out of
         * name order; c starts as the character '0' and the rest keep JVM defaults.
         */
        public static class TestClass {
            public byte a;
            public char c;
            public boolean b;
            public double h;
            public float f;
            public long g;
            public Object i;
            public int e;
            public short d;

            public TestClass() {
                this.c = '0';
            }

            /**
             * Delegates to the no-argument constructor, so c is still set to '0'.
             */
            public TestClass(ConstructorMarker marker) {
                this();
            }

            @Override
            public final String toString() {
                return StringBuilderCache.release(StringBuilderCache.get().append("TestClass{a=").append(this.a).append(", b=").append(this.b).append(", c=").append(this.c).append(", d=").append(this.d).append(", e=").append(this.e).append(", f=").append(this.f).append(", g=").append(this.g).append(", h=").append(this.h).append(", i=").append(this.i).append('}'));
            }
        }
    }
}
