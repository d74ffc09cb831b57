/*
 * A ResourcesImplProvider that never succeeds: lookups always yield null, and replacements always
 * report false without touching the Resources.
 */
package app.model;

import android.content.res.Resources;
import android.content.res.ResourcesImpl;

public final class EmptyResourcesImplHandler extends ResourcesImplProviderBase {
  @Override
  public ResourcesImpl getResourcesImpl(Resources resources) {
    return null;
  }

  @Override
  public boolean setResourcesImpl(Resources resources, ResourcesImpl impl) {
    return false;
  }
}
