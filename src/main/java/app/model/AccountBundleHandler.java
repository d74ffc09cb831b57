/*
 * Takes the bundle of a finished account flow (login, sub-account creation ...) and decides where
 * it goes; the implementation is found through ServiceManager (META-INF/services).
 */
package app.model;

import android.os.Bundle;

public interface AccountBundleHandler {
    void routeSubAccountFinish(Bundle bundle);
}
