/*
 * Holds the shared collaborators (a path provider, a Context and a ResourcesManagerCompat) and
 * forwards path and ResourcesImpl lookups to them. Each lookup returns null when its collaborator
 * is unset.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.ResourcesImpl;

public abstract class ResourcesHolderBase implements ResourcesRefresher {

  public ResourcesHost pathProvider;
  public Context context;
  public ResourcesManagerCompat resourcesManager;

  public final String[] getPaths() {
    return pathProvider != null ? pathProvider.getResourcePaths() : null;
  }

  public final ResourcesImpl getResourcesImpl(Resources resources) {
    return resourcesManager != null ? resourcesManager.getResourcesImpl(resources) : null;
  }

  /**
   * Does nothing by default; subclasses override it to act on the given Resources.
   */
  @Override
  public void refresh(Resources resources) {

  }
}
