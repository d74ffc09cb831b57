package X;

/** How an experiment value is read: the cached value, or the latest one. */
public enum ExperimentReadMode {
    DEFAULT,
    LATEST
}
