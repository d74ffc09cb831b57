/*
 * Fluent builder that gathers an ActionSheet's listeners, items, bottom action name, description
 * and context in public fields, then hands them to the ActionSheet constructor in build(). Each
 * setter passes its argument to CheckNpeV2.throwNpe1, stores it and returns this for chaining.
 * Assigning a field directly skips that call.
 */
package com.bytedance.android.uicomponent.actionsheet;

import android.content.Context;

import com.bytedance.android.uicomponent.actionsheet.listener.OnCancelListener;
import com.bytedance.android.uicomponent.actionsheet.listener.OnItemSelectedListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class ActionSheetBuilder {
  public OnItemSelectedListener itemSelectedListener;
  public OnCancelListener cancelListener;
  public String bottomActionName;
  public List<ActionItem> actionItems;
  public String description;
  public Context context;

  /**
   * Fields that were never set reach the constructor as null. The argument order puts context
   * before description, unlike the field order, so keep it aligned with the constructor when
   * editing.
   */
  public final ActionSheet build() {
    return new ActionSheet(
      itemSelectedListener, cancelListener, bottomActionName, actionItems, context, description);
  }

  public final ActionSheetBuilder setActionItems(List<ActionItem> data) {
    CheckNpeV2.throwNpe1(data, 0);
    actionItems = data;
    return this;
  }

  public final ActionSheetBuilder setBottomActionName(String bottomActionName) {
    CheckNpeV2.throwNpe1(bottomActionName, 0);
    this.bottomActionName = bottomActionName;
    return this;
  }

  public final ActionSheetBuilder setCancelListener(OnCancelListener listener) {
    CheckNpeV2.throwNpe1(listener, 0);
    cancelListener = listener;
    return this;
  }

  public final ActionSheetBuilder setContext(Context context) {
    CheckNpeV2.throwNpe1(context, 0);
    this.context = context;
    return this;
  }

  public final ActionSheetBuilder setDescription(String description) {
    CheckNpeV2.throwNpe1(description, 0);
    this.description = description;
    return this;
  }

  public final ActionSheetBuilder setItemSelectedListener(OnItemSelectedListener listener) {
    CheckNpeV2.throwNpe1(listener, 0);
    itemSelectedListener = listener;
    return this;
  }
}
