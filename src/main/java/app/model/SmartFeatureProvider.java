/*
 * Returns the injected ISmartFeature, or the value of SmartFeatureDefaults.DEFAULT when no config
 * has been injected; the lookup runs again on every call.
 */
package app.model;

import com.ss.android.ugc.aweme.player.sdk.smart.ISmartFeature;
import com.ss.android.ugc.playerkit.injector.InjectedConfigManager;

public final class SmartFeatureProvider {

  public static final SmartFeatureProvider INSTANCE = new SmartFeatureProvider();

  public static ISmartFeature getSmartFeature() {
    ISmartFeature smartFeature = (ISmartFeature) InjectedConfigManager.getConfig(ISmartFeature.class);
    if (smartFeature == null) {
            smartFeature = (ISmartFeature) SmartFeatureDefaults.DEFAULT.getValue();
    }
    return smartFeature;
  }
}
