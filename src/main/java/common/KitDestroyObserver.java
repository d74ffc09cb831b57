package common;

/**
 * Hears that a container session's kit view was destroyed; a session registers one in its context
 * provider factory.
 */
public interface KitDestroyObserver {
    void onDestroy();
}
