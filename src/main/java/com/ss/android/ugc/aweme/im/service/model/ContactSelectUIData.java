/*
 * Immutable pair of the selected contacts and the postscript panel UI data; the no-argument
 * constructor leaves both null.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.im.service.postscriptpanel.PostScriptPannelUIData;

import java.util.List;

public final class ContactSelectUIData {
  public final List<IMContact> selectedList;
  
  public final PostScriptPannelUIData postScriptPannelUIData;
  
  public final PostScriptPannelUIData getPostScriptPannelUIData() { return this.postScriptPannelUIData; }
  
  public final List<IMContact> getSelectedList() { return this.selectedList; }
  
  public ContactSelectUIData() { this(null, null); }
  
  public ContactSelectUIData(List<? extends IMContact> paramList, PostScriptPannelUIData paramPostScriptPannelUIData) {
    // The raw cast only changes the static type; the field holds the caller's own list object, so
    // later changes to it show through getSelectedList.
    this.selectedList = (List)paramList;
    this.postScriptPannelUIData = paramPostScriptPannelUIData;
  }
}
