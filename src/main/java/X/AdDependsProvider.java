package X;

/** One of the host's dependency providers of the commercialize ad service, keyed by its kind. */
public interface AdDependsProvider {
}
