/*
 * Turns a fetch result into a single success or failure call on a ResourceCallback2, logging it
 * with the requested url.
 */
package app.model;

import com.zenlafen.canvas.KryptonLLog;

public final class LynxFetchCallback implements FetchListener {
    public final String url;
    public final ResourceCallback2 callback;

    public LynxFetchCallback(String url, ResourceCallback2 callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onFetchComplete(FetchResult fetchResult) {
        if (fetchResult.status == FetchStatus.SUCCESS) {
            KryptonLLog.i("LynxKryptonLoaderServiceImpl", "Load with LynxGenericFetcher success with the url is: " + this.url);
            // On SUCCESS, contentData is cast to byte[], so a result of any other type throws
            // ClassCastException.
            this.callback.loadSuccess((byte[]) fetchResult.contentData);
            return;
        }
        Throwable error = fetchResult.error;
        // A failed result with no error object reports an empty message.
        String message = error != null ? error.getMessage() : "";
        KryptonLLog.e("LynxKryptonLoaderServiceImpl", "Load with LynxGenericFetcher error: " + message + " ,the url of resource is: " + this.url);
        this.callback.loadFail(message);
    }
}
