package common;

/**
 * The callback a rifle bridge method gets with a page's call. Methods that answer with a result
 * take it as a {@link BridgeResultCallback}.
 */
public interface BridgeCallback {
}
