package Y;

import annotation.ElementAnnotation;

/**
 * The annotation objects that the generated serializers push onto their descriptors' elements,
 * chosen by kind; under this name kind 0 is used, a ProtoNumber as {@link ElementAnnotation} makes it.
 */
public final class AObjectS10S0001000_3 extends ElementAnnotation {
    public AObjectS10S0001000_3(int number, int kind) {
        super(number, kind);
    }
}
