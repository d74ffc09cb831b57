package listeners;

import io.reactivex.functions.Consumer;

/**
 * Error consumers with their owner, chosen by kind. Kind 57 is a failed digg or bury request of
 * the comment tab's rate card; its caller shows nothing of what follows, so the card stays as it was.
 */
public final class OwnerConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public OwnerConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
