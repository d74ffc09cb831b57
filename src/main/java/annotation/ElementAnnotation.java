package annotation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.protobuf.ProtoNumber;

/**
 * The annotation objects that the generated serializers push onto their descriptors' elements,
 * chosen by kind. Kinds 0 and 9 are each a {@link ProtoNumber}: the element's field number in the protobuf form.
 */
public class ElementAnnotation implements ProtoNumber {
    public final int number;
    public final int kind;

    public ElementAnnotation(int number, int kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoNumber.class;
    }

    /** Equal to any ProtoNumber of the same number, as annotation objects are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoNumber && ((ProtoNumber) other).number() == number;
    }

    @Override
    public int hashCode() {
        // The Annotation contract: 127 * "number".hashCode() ^ the value's hash.
        return (127 * "number".hashCode()) ^ Integer.hashCode(number);
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=" + number + ")";
    }
}
