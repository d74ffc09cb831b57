/*
 * Supplies a component to the tetris framework. Each createComponent call returns a new
 * MPFTabExposureComponent under a fixed string key. The factory can always load, and inlining
 * decisions are left to the interface defaults.
 */
package com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment;

import com.ss.android.ugc.aweme.tetris.IBaseComponentFactory;
import com.ss.android.ugc.aweme.tetris.State;
import com.ss.android.ugc.aweme.tetris.interf.IComponent;

public final class MPFTabExposureComponentFactory implements IBaseComponentFactory {
  public final String key() {
    return "MPFTabExposureComponent";
  }
  
  public final boolean canLoad() {
    return true;
  }
  
  public final IComponent<State> createComponent() {
    return new MPFTabExposureComponent();
  }
  
  public final boolean canInline() {
    return IBaseComponentFactory.DefaultImpls.canInline(this);
  }
  
  public final IComponent<State> createInline() {
    return IBaseComponentFactory.DefaultImpls.createInline(this);
  }
  
  public final boolean needInline() {
    return IBaseComponentFactory.DefaultImpls.needInline(this);
  }
  
  /**
   * This is a constant rather than a computed value, so the factory's order never changes between
   * calls.
   */
  public final int order() {
    return 19000;
  }
}
