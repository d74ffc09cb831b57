/*
 * Decodes a data URL when run and hands the bytes or an error message to a ResourceCallback2,
 * logging under the LynxKryptonLoaderServiceImpl tag. The url field only labels the logs; dataUrl
 * is what gets decoded.
 */
package app.model;

import com.zenlafen.canvas.KryptonLLog;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class LynxDataUrlTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final String url;
    public final String dataUrl;
    public final ResourceCallback2 callback;

    public LynxDataUrlTask(String url, String dataUrl, ResourceCallback2 callback) {
        this.url = url;
        this.dataUrl = dataUrl;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            KryptonLLog.i("LynxKryptonLoaderServiceImpl", "Load resource start decode the data url, the url: " + this.url);
            byte[] decode = DataUrlDecoder.decode(this.dataUrl);
            // A null result from the decoder takes the failure path below rather than passing
            // empty data on.
            if (decode != null) {
                KryptonLLog.i("LynxKryptonLoaderServiceImpl", "Load resource with data url success, the url: " + this.url);
                this.callback.loadSuccess(decode);
                return;
            }
            KryptonLLog.e("LynxKryptonLoaderServiceImpl", "Load resource with data url failed, the url: " + this.url);
            this.callback.loadFail("Decoder return null data with url: " + this.url);
        } catch (IllegalArgumentException e) {
            KryptonLLog.e("LynxKryptonLoaderServiceImpl", "Load resource with data url with exception, the url: " + this.url);
            this.callback.loadFail(e.toString());
        }
    }
}
