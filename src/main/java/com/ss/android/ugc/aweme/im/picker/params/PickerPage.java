/*
 * Abstract base for picker pages that fixes a page name, page id and extras map at construction;
 * subclasses read them through the getters.
 */
package com.ss.android.ugc.aweme.im.picker.params;

import java.util.Map;

public abstract class PickerPage {
  public final Map<?, ?> extras;

  public final String pageId;

  public final String pageName;

  public final Map<?, ?> getExtras() {
    return this.extras;
  }

  public final String getPageId() {
    return this.pageId;
  }

  public final String getPageName() {
    return this.pageName;
  }

  public PickerPage(String paramString1, String paramString2, Map<?, ?> paramMap) {
    this.pageName = paramString1;
    this.pageId = paramString2;
    this.extras = paramMap;
  }

  public PickerPage() {
    // throw null raises a NullPointerException, so subclasses must chain to the three-argument
    // constructor.
    throw null;
  }
}
