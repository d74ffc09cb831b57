/*
 * The listeners that wait for the bundle of a finished account flow, in the order they were added.
 */
package app.model;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccountBundleHandlers {
    public static final List<Listener> handlers = new CopyOnWriteArrayList<>();

    private AccountBundleHandlers() {
    }

    public interface Listener {
        void onAccountBundle(Bundle bundle);
    }
}
