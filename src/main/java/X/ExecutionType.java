package X;

/**
 * Where an experiment's work runs.
 */
public enum ExecutionType {
    BACKGROUND
}
