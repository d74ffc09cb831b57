/*
 * Resolves two hidden fields once at class load, ContextImpl.mPackageInfo and
 * LoadedApk.mSplitResDirs, so other code can read them reflectively.
 */
package app.model;

import android.app.LoadedApk;

import java.lang.reflect.Field;

/**
 * @see android.app.ContextImpl
 */
public final class ReflectedPackageFields extends ReflectionFieldHolder {

  public static final Field contextPackageInfoField;

  public static final Field splitResDirsField = ReflectUtils.findField(LoadedApk.class, "mSplitResDirs");

  static {
    Field field = null;
    // Any exception while loading ContextImpl leaves the field null instead of failing class
    // initialization.
    try {
      Class<?> cls = ViewUtils.loadClass("android.app.ContextImpl");
      field = ReflectUtils.findField(cls, "mPackageInfo");
    } catch (Exception err) {
      /* ignore */
    }
    contextPackageInfoField = field;
  }
}
