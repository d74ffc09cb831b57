/*
 * Immutable bundle of what a share panel needs to send to IM contacts: context, share package,
 * chosen contacts, a group creation flag, a message and a completion callback. All fields are set
 * once in the constructor and only read afterwards through the getters.
 */
package com.ss.android.ugc.aweme.im.service;

import android.content.Context;

import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewSharePanelIMConfig {
  public final List<IMContact> contactList;
  
  public final Context ctx;
  
  public final boolean createGroup;
  
  public final String message;
  
  public final SharePackage sharePackage;
  
  public final Function2<Boolean, List<? extends IMContact>, Unit> callback;
  
  public NewSharePanelIMConfig(Context paramContext, SharePackage paramSharePackage, List<IMContact> paramList, boolean paramBoolean, String paramString, Function2<? super Boolean, ? super List<? extends IMContact>, Unit> paramFunction2) {
    // The four object arguments go to CheckNpeV2 before any field is assigned; the callback is not
    // among them.
    CheckNpeV2.throwNpe4(paramContext, paramSharePackage, paramList, paramString, 0, 0, 0, 0);
    this.ctx = paramContext;
    this.sharePackage = paramSharePackage;
    this.contactList = paramList;
    this.createGroup = paramBoolean;
    this.message = paramString;
    // The raw cast narrows the wildcard type; it holds for calls because a function taking
    // supertypes of Boolean and the list accepts those exact types.
    this.callback = (Function2)paramFunction2;
  }
  
  public final Function2<Boolean, List<? extends IMContact>, Unit> getCallback() { return this.callback; }
  
  public final List<IMContact> getContactList() { return this.contactList; }
  
  public final boolean getCreateGroup() { return this.createGroup; }
  
  public final Context getCtx() { return this.ctx; }
  
  public final String getMessage() { return this.message; }
  
  public final SharePackage getSharePackage() { return this.sharePackage; }
}
