/*
 * A mutable holder for landing-page setup: the application, an access key, an offline root
 * directory and a callback that takes routing params and a context and returns a boolean. Getters
 * and setters read and write the public fields directly. Delayed init is always reported as off,
 * and no URI load delegate is ever supplied.
 */
package com.ss.android.mannor.api.sif;

import android.app.Application;
import android.content.Context;

import com.ss.android.mannor_data.route.AdRouterParams;

import kotlin.jvm.functions.Function2;

public final class MannorLandingPageConfig {
    public Application application;
    public String geckoAccessKey;
    public String offlineRootDir;
    public Function2<? super AdRouterParams, ? super Context, Boolean> openSchemaCallback;

    public final Application getApplication() {
        return this.application;
    }

    public final String getGeckoAccessKey() {
        return this.geckoAccessKey;
    }

    public final String getOfflineRootDir() {
        return this.offlineRootDir;
    }

    public final boolean getDelayInitSif() {
        return false;
    }

    /**
     * The field accepts callbacks typed on supertypes of these arguments, and such callbacks still
     * take AdRouterParams and Context; the cast is unchecked because generic types are erased at
     * runtime.
     */
    @SuppressWarnings("unchecked")
    public final Function2<AdRouterParams, Context, Boolean> getOpenSchemaCallback() {
        return (Function2<AdRouterParams, Context, Boolean>) this.openSchemaCallback;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final void setGeckoAccessKey(String geckoAccessKey) {
        this.geckoAccessKey = geckoAccessKey;
    }

    public final void setOfflineRootDir(String offlineRootDir) {
        this.offlineRootDir = offlineRootDir;
    }

    public final void setOpenSchemaCallback(Function2<? super AdRouterParams, ? super Context, Boolean> callback) {
        this.openSchemaCallback = callback;
    }

    public final IMannorLandingPageLifeCycleDepend getUriLoadDelegate() {
        return null;
    }
}
