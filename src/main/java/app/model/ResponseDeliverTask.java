/*
 * Runnable that carries a Forest Response over to whichever thread runs it, then hands it to the
 * loader's handleResponse.
 */
package app.model;

import com.bytedance.forest.model.Response;

public final class ResponseDeliverTask implements Runnable {
    public final ResourceLoader loader;
    public final Response response;

    @Override
    public final void run() {
        this.loader.handleResponse(this.response);
    }

    public ResponseDeliverTask(ResourceLoader resourceLoader, Response response) {
        this.loader = resourceLoader;
        this.response = response;
    }
}
