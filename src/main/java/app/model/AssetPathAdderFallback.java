/*
 * Makes the same reflective addAssetPath(String) call as the MiraLogger variant, but reports
 * failures through the inherited report(). Those reports are dropped when no reporter has been
 * set.
 */
package app.model;

import android.content.res.AssetManager;

import java.lang.reflect.Method;

public final class AssetPathAdderFallback extends ErrorReporterBase {

  /**
   * Resolved once at class load by ReflectUtils. A null here makes addAssetPath return false on
   * every call.
   */
  public static final Method addAssetPathMethod = ReflectUtils.findMethod(AssetManager.class, "addAssetPath", String.class);

  @Override
  public boolean addAssetPath(AssetManager manager, String path) {
    if (manager == null || path == null) {
      report("AssetManagerExtApi26Impl >>> addAssetPathWith err, manager or path is null. "
          + "manager=" + manager + ", path=" + path, null);
      return false;
    }

    if (addAssetPathMethod == null) {
      report("AssetManagerExtApi26Impl >>> addAssetPathWith err, method or field is null. "
          + "sAddAssetPathMethod=" + addAssetPathMethod, null);
      return false;
    }

    int cookie = 0;
    try {
      synchronized (manager) {
        cookie = ((int) addAssetPathMethod.invoke(manager, path));
      }

      // A cookie of zero or below counts as failure. Any exception from the invoke, including the
      // int unboxing, is caught and reported with its Throwable.
      if (cookie <= 0) {
        report("AssetManagerExtApi26Impl >>> addAssetPathWith err, real invoke addAssetsPath err. cookie=" + cookie, null);
        return false;
      }
    } catch (Throwable th) {
      report("AssetManagerExtApi26Impl >>> addAssetPathWith err, real invoke addAssetsPath err.", th);
      return false;
    }
    return true;
  }
}
