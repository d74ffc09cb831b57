/*
 * Serializable options for a group limit flow: selected menu items, a fetch-on-enter flag and a
 * group type, plus activity, container id, create type and top margin getters that return fixed
 * values.
 */
package com.ss.android.ugc.aweme.im.service.model;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.util.HashSet;

public final class EnterGroupLimitParams
  implements Serializable
{
  /**
   * The set itself is final but its contents change in place; duplicates are decided by MenuItem's
   * equals and hashCode.
   */
  public final HashSet<MenuItem> selectItemSet = new HashSet<>();
  public boolean fetchDataWhenEnter = true;
  public int groupType = 1900;

  public final FragmentActivity getActivity() {
    return null;
  }

  public final int getContainerId() {
    return 0;
  }

  public final boolean getFetchDataWhenEnter() {
    return this.fetchDataWhenEnter;
  }

  public final int getGroupCreateType() {
    return 0;
  }

  public final int getGroupType() {
    return this.groupType;
  }

  public final int getMarginTop() {
     return 0;
  }

  public final HashSet<MenuItem> getSelectItemSet() {
    return this.selectItemSet;
  }

  public final void setFetchDataWhenEnter(boolean paramBoolean) { this.fetchDataWhenEnter = paramBoolean; }

  public final void setGroupType(int paramInt) { this.groupType = paramInt; }
}
