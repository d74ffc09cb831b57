package X;

import com.ss.android.ugc.aweme.collect.util.PollingServiceImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Makes the polling service's poster, which hands work to its main-thread handler. */
public final class PollingPosterFactory implements Function0<Executor> {
    public final PollingServiceImpl service;

    public PollingPosterFactory(PollingServiceImpl service) {
        this.service = service;
    }

    @Override
    public Executor invoke() {
        return service.mainHandler::post;
    }
}
