/*
 * Deprecated home-dialog manager whose lifecycle callback does nothing. Its only state is a shared
 * static PopViewController and a static hasShown flag, neither of which the shown code reads or
 * changes. The constructor builds a list and discards it.
 */
package com.ss.android.ugc.aweme.main.dialogmanager;

import X.PopViewController;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

import java.util.ArrayList;

import kotlin.ReplaceWith;

@kotlin.Deprecated(message = "PopView已经全量，HomeDialogManager 不再运行", replaceWith = @ReplaceWith(expression = "https://docs.example/doc/home-dialog-migration", imports = {}))
public final class HomeDialogManager implements ByteXGenericLifecycleObserver {
  public static final PopViewController dialogController = new PopViewController();

  public static boolean hasShown = false;

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

  }

  public HomeDialogManager() {
    new ArrayList<>();
  }
}
