package Y;

import io.reactivex.functions.Consumer;

/**
 * A click consumer with one captured object, chosen by kind. Kind 97 is the guest-mode avatar's
 * (l0, an AvatarComponent), which keeps it but sends it nothing; no kind does anything in a built
 * caller.
 */
public final class ClickConsumer implements Consumer<Object> {
    public final Object l0;
    public final int kind;

    public ClickConsumer(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
