/*
 * Builds a new Resources of the same runtime class as an existing one, backed by a different
 * AssetManager and keeping the old display metrics and configuration. The class's (AssetManager,
 * DisplayMetrics, Configuration) constructor is called reflectively; on failure the error is
 * logged and null is returned.
 */
package app.model;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Constructor;

public class ResourcesFactory {

    public Resources createAdaptedResources(Resources current, AssetManager newAssets) {
        String clientName = current.getClass().getName();
        try {
            Class<?> resourceCls = ViewUtils.forName(clientName);
            Constructor constructor = resourceCls.getDeclaredConstructor(AssetManager.class, DisplayMetrics.class, Configuration.class);
            constructor.setAccessible(true);
            return (Resources) (constructor.newInstance(newAssets, current.getDisplayMetrics(), current.getConfiguration()));
        } catch (Exception e) {
            MiraLogger.error("ResourcesFactory", "create adapted resources failed: " + clientName, e);
        }
        return null;
    }
}
