package common;

/**
 * A home-page error scene's handler: it listens for the scene's triggers until onClear.
 */
public interface IErrorHandler {
    void onClear();
}
