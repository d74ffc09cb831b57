/*
 * Runnable that installs resources through the NewMiraResourcesManager singleton for the Context
 * captured at construction.
 */
package app.model;

import android.content.Context;

import com.bytedance.mira.core.opt.res.NewMiraResourcesManager;

public final class ResourcesInstaller implements Runnable {
    public final Context context;

    public ResourcesInstaller(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        NewMiraResourcesManager.getInstance().install(context);
    }
}
