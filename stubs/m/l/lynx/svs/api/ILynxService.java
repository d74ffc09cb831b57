/*
 * Stand-in for the maker's Lynx service SDK (outside code): whether the Lynx environment is set up,
 * and its setup, which runs the callback once it is done.
 */
package m.l.lynx.svs.api;

import android.app.Application;

public interface ILynxService {
    boolean isLynxInitialized();

    void initLynxEnv(Application application, Runnable callback);
}
