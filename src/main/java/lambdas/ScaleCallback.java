package lambdas;

/** Hears a photo's scaling. */
public interface ScaleCallback {
}
