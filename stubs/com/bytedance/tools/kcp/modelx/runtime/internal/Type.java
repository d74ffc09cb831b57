/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime.internal;

/** The wire type of a model field. */
public abstract class Type {
    private Type() {
    }

    public abstract static class Primitive extends Type {
        public static final class BOOLEAN extends Primitive {
            public static final BOOLEAN INSTANCE = new BOOLEAN();
        }

        public static final class INT32 extends Primitive {
            public static final INT32 INSTANCE = new INT32();
        }

        public static final class LONG extends Primitive {
            public static final LONG INSTANCE = new LONG();
        }

        public static final class STRING extends Primitive {
            public static final STRING INSTANCE = new STRING();
        }
    }

    /** A nested model, named by its message name. */
    public static final class Message extends Type {
        private final String name;

        public Message(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    /** A list of values of one element type. */
    public static final class Repeated<E extends Type> extends Type {
        private final E element;

        public Repeated(E element) {
            this.element = element;
        }

        public E getElement() {
            return this.element;
        }
    }
}
