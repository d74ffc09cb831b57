/*
 * Reads and builds framework ResourcesKey objects by accessing their fields and constructor
 * directly. Every getter returns null, or 0 for the int getters, when the key is null.
 */
package app.model;

import android.content.res.CompatibilityInfo;
import android.content.res.Configuration;
import android.content.res.ResourcesKey;

/**
 * @see android.content.res.ResourcesKey
 */
public final class ResourcesKeyAccessor extends ResourcesKeyAccessorBase {

  @Override
  public final String getResDir(ResourcesKey key) {
    return key == null ? null : key.mResDir;
  }

  @Override
  public final String[] getOverlayDirs(ResourcesKey key) {
    return key == null ? null : key.mOverlayDirs;
  }

  @Override
  public final String[] getLibDirs(ResourcesKey key) {
    return key == null ? null : key.mLibDirs;
  }

  @Override
  public final String[] getSplitResDirs(ResourcesKey key) {
    return key == null ? null : key.mSplitResDirs;
  }

  @Override
  public final Configuration getOverrideConfiguration(ResourcesKey key) {
    return key == null ? null : key.mOverrideConfiguration;
  }

  @Override
  public final int getDisplayId(ResourcesKey key) {
    // Returns 0 for a null key because the return type is int.
    return key == null ? 0 : key.mDisplayId;
  }

  @Override
  public final CompatibilityInfo getCompatInfo(ResourcesKey key) {
    return key == null ? null : key.mCompatInfo;
  }

  @Override
  public final int getKeyFlags(ResourcesKey key) {
    // Always 0: createKey drops keyFlags, so no key built here carries flags to read back.
    return 0;
  }

  @Override
  public final Object getKeyExtra(ResourcesKey key) {
    // Always null, matching createKey, which does not pass keyExtra on.
    return null;
  }

  /**
   * keyFlags and keyExtra are accepted to satisfy the shared signature but are ignored. The other
   * seven values go to the seven-argument ResourcesKey constructor in the same order they arrive.
   */
  @Override
  public final ResourcesKey createKey(
      int keyFlags,
      String resDir,
      String[] splitResDirs,
      String[] overlayDirs,
      String[] libDirs,
      int displayId,
      Configuration overrideConfig,
      CompatibilityInfo compatInfo,
      Object keyExtra) {
    return new ResourcesKey(
        resDir, splitResDirs, overlayDirs, libDirs, displayId, overrideConfig, compatInfo);
  }
}
