package common;

/** One verification step, run on the verify worker thread. */
public interface VerifyTask {
    void execute();
}
