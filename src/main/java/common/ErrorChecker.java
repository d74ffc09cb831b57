package common;

/**
 * Checks an error scene when one of its triggers fires, and reports whether it found an error
 * through the callback.
 */
public interface ErrorChecker {
    void check(String sceneId, ErrorTrigger trigger, CheckResultCallback callback);
}
