package Y;

import io.reactivex.functions.Consumer;

/**
 * Rx consumers with one captured object and one int, chosen by kind. Kind 1 sees each nearby feed
 * page (l0, the fetch model; i0, the request type) as it passes; the code shows nothing done with
 * it, so it does nothing. Other kinds show nothing in a built caller and do nothing.
 */
public final class NearbyFeedPageConsumer implements Consumer<Object> {
    public final Object l0;
    public final int i0;
    public final int kind;

    public NearbyFeedPageConsumer(Object l0, int i0, int kind) {
        this.l0 = l0;
        this.i0 = i0;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
