/*
 * Adds an extra APK or directory path to an existing AssetManager by calling its hidden
 * addAssetPath(String) through reflection. Every failure is logged to MiraLogger under "mira/res",
 * and the method returns false instead of throwing.
 */
package app.model;

import android.content.res.AssetManager;

import java.lang.reflect.Method;

public final class AssetPathAdderApi26 extends AssetPathAdderBase {

  /**
   * Resolved once when the class loads. If it is null, the check below makes every call return
   * false.
   */
  public static final Method addAssetPathMethod = ReflectCompat.findMethod(AssetManager.class, "addAssetPath", String.class);

  @Override
  public boolean addAssetPath(AssetManager manager, String path) {
    if (manager == null || path == null) {
      String err = "AssetManagerExtApi26Impl >>> addAssetPathWith err, manager or path is null. "
          + "manager=" + manager + ", path=" + path;
      MiraLogger.error("mira/res", err, null);
      return false;
    }

    if (addAssetPathMethod == null) {
      String err = "AssetManagerExtApi26Impl >>> addAssetPathWith err, method or field is null. "
          + "sAddAssetPathMethod=" + addAssetPathMethod;
      MiraLogger.error("mira/res", err, null);
      return false;
    }

    int cookie = 0;
    try {
      // Holding the manager's monitor keeps this call from overlapping other code that
      // synchronizes on the same AssetManager.
      synchronized (manager) {
        cookie = ((int) addAssetPathMethod.invoke(manager, path));
      }

      // The reflected call returns a cookie. Zero or a negative value counts as failure, so only a
      // positive cookie leads to true.
      if (cookie <= 0) {
        String err = "AssetManagerExtApi26Impl >>> addAssetPathWith err, real invoke addAssetsPath err. cookie=" + cookie;
        MiraLogger.error("mira/res", err, null);
        return false;
      }
    } catch (Throwable th) {
      String err = "AssetManagerExtApi26Impl >>> addAssetPathWith err, real invoke addAssetsPath err.";
      MiraLogger.error("mira/res", err, th);
      return false;
    }
    return true;
  }
}
