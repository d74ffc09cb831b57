/*
 * Abstracts reading and swapping the ResourcesImpl behind a Resources object. Callers can
 * therefore plug in an implementation such as EmptyResourcesImplHandler, which declines both
 * operations.
 */
package app.model;

import android.content.res.Resources;
import android.content.res.ResourcesImpl;

public interface ResourcesImplProvider {
  /**
   * Try to extract {@link ResourcesImpl} from {@link Resources}
   *
   * @param resources {@link Resources}
   * @return {@link ResourcesImpl} if success
   */
  ResourcesImpl getResourcesImpl(Resources resources);

  /**
   * Try to replace {@link Resources}'s current {@link ResourcesImpl}
   *
   * @param resources {@link Resources}
   * @param impl {@link ResourcesImpl}
   * @return true if success
   */
  boolean setResourcesImpl(Resources resources, ResourcesImpl impl);
}
