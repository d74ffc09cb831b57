package app.model;

import android.os.Build;

public abstract class SdkVersions {
  /**
   * True only on API 24 and 25.
   */
  public static boolean isNougatSdk() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
  }

  public static boolean isAtLeastSdk31() {
    // Also true on an API 30 build whose preview SDK number is nonzero, so that preview is treated
    // like 31.
    return Build.VERSION.SDK_INT >= 31
        || Build.VERSION.SDK_INT == Build.VERSION_CODES.R && Build.VERSION.PREVIEW_SDK_INT > 0;
  }
}
