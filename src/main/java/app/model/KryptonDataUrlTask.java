/*
 * Decodes a data URL on whatever thread runs this task and reports the outcome once to a
 * DataUrlCallback. The url field is used only to label the log lines, which go under the
 * KryptonCanvasLoaderService tag, while dataUrl is what gets decoded.
 */
package app.model;

import com.zenlafen.canvas.KryptonLLog;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class KryptonDataUrlTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final String url;
    public final String dataUrl;
    public final DataUrlCallback callback;

    public KryptonDataUrlTask(DataUrlCallback dataUrlCallback, String url, String dataUrl) {
        this.url = url;
        this.dataUrl = dataUrl;
        this.callback = dataUrlCallback;
    }

    @Override
    public final void run() {
        try {
            KryptonLLog.i("KryptonCanvasLoaderService", "Load resource start decode the data url, the url: " + this.url);
            byte[] decode = DataUrlDecoder.decode(this.dataUrl);
            // A null decode result counts as failure, so a normal pass calls exactly one of
            // loadSuccess or loadFail.
            if (decode != null) {
                KryptonLLog.i("KryptonCanvasLoaderService", "Load resource with data url success, the url: " + this.url);
                this.callback.loadSuccess(decode);
                return;
            }
            KryptonLLog.e("KryptonCanvasLoaderService", "Load resource with data url failed, the url: " + this.url);
            this.callback.loadFail("Decoder return null data with url: " + this.url);
        } catch (IllegalArgumentException e) {
            KryptonLLog.e("KryptonCanvasLoaderService", "Load resource with data url with exception, the url: " + this.url);
            this.callback.loadFail(e.toString());
        }
    }
}
