package Y;

import io.reactivex.functions.Consumer;

/**
 * Rx consumers with one captured object and one int, chosen by kind. Kind 1 sees each nearby feed
 * page (fetchModel, fetchType) as it passes; the code shows nothing done with
 * it, so it does nothing. Other kinds show nothing in a built caller and do nothing.
 */
public final class NearbyFeedPageConsumer implements Consumer<Object> {
    public final Object fetchModel;
    public final int fetchType;
    public final int kind;

    public NearbyFeedPageConsumer(Object fetchModel, int fetchType, int kind) {
        this.fetchModel = fetchModel;
        this.fetchType = fetchType;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
