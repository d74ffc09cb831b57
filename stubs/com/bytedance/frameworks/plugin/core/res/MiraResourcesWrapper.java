/*
 * Stand-in for the Mira plug-in framework's MiraResourcesWrapper: the Resources an activity gets
 * with the plug-ins' resources merged in; here it reads the host Resources it wraps.
 */
package com.bytedance.frameworks.plugin.core.res;

import android.content.res.Resources;

public class MiraResourcesWrapper extends Resources {
    @SuppressWarnings("deprecation")
    public MiraResourcesWrapper(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
