/*
 * Abstract source of IM contacts that also holds a ShareSourceConfig and a filter contact list;
 * subclasses supply the loading, and the release and resetCursor hooks do nothing unless
 * overridden.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.im.service.model.relationpanel.ShareSourceConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class IDataSource {
  
  public List<IMContact> filterContactList = (List)new ArrayList();
  
  public ShareSourceConfig config;
  
  /**
   * Compiled form of a Kotlin suspend function: it returns either the contact list or a suspension
   * marker, resuming the continuation later.
   */
  public abstract Object getData(int paramInt, Continuation<? super List<? extends IMContact>> paramContinuation);
  
  public final ShareSourceConfig getConfig() { return this.config; }
  
  public final List<IMContact> getFilterContactList() { return this.filterContactList; }
  
  public final void setConfig(ShareSourceConfig paramShareSourceConfig) { this.config = paramShareSourceConfig; }
  
  public final void setFilterContactList(List<IMContact> paramList) {
    CheckNpeV2.throwNpe1(paramList, 0);
    this.filterContactList = paramList;
  }
  
  public void release() {}
  
  public void resetCursor() {}
}
