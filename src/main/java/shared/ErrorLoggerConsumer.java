package shared;

import io.reactivex.functions.Consumer;

/** An error consumer that hands the error to its logger. */
public final class ErrorLoggerConsumer implements Consumer<Throwable> {
    private final ErrorLogger logger;

    public ErrorLoggerConsumer(ErrorLogger logger) {
        this.logger = logger;
    }

    @Override
    public void accept(Throwable t) {
        logger.log(t);
    }
}
