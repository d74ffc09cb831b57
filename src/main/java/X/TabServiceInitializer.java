package X;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.service.MainActivityTabService;

import kotlin.jvm.functions.Function0;

/**
 * Makes the main screen's tab service when it is first needed: the registered one, else the one
 * that reads the bottom tab bar.
 */
public final class TabServiceInitializer implements Function0<MainActivityTabService> {
    @Override
    public MainActivityTabService invoke() {
        MainActivityTabService registered = ServiceManager.get().getService(MainActivityTabService.class);
        return registered != null ? registered : new MainActivityTabService() { };
    }
}
