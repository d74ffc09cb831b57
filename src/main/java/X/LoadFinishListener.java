/*
 * Told when a card page reports through ccmNotifyLoadFinish that it finished loading.
 */
package X;

public interface LoadFinishListener {
    void onLoadFinish(long timestamp);
}
