/*
 * Default implementation of IMBusinessBoxService that turns every business box operation into a
 * no-op. Each void method only hands its reference arguments to CheckNpeV2 and then returns with
 * no other effect, while both conversation box switches report false, so callers holding this
 * service see the CSB and life boxes as disabled.
 */
package com.ss.android.ugc.aweme.im.service;

import com.bytedance.im.core.model.businessbox.BoxConversationMeta;
import com.bytedance.im.core.model.businessbox.BusinessBoxType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class IMBusinessBoxDefaultService implements IMBusinessBoxService {
  @Override
  public final void deleteBusinessBoxConversation(BusinessBoxType paramBusinessBoxType, String paramString, long paramLong) { CheckNpeV2.throwNpe2(paramBusinessBoxType, paramString, 0, 0); }
  
  @Override
  public final boolean enableCSBConversationBox() { return false; }
  
  @Override
  public final boolean enableLifeConversationBox() { return false; }
  
  @Override
  public final void markReadAllCSBConversation(BusinessBoxType paramBusinessBoxType) { CheckNpeV2.throwNpe1(paramBusinessBoxType, 0); }
  
  /**
   * The boxed Long id is not handed to CheckNpeV2, so a null id passes through this method without
   * being examined.
   */
  @Override
  public final void pageLifeCycleChange(BusinessBoxType paramBusinessBoxType, String paramString, Long paramLong) { CheckNpeV2.throwNpe2(paramBusinessBoxType, paramString, 0, 0); }
  
  @Override
  public final void syncBusinessBoxConversations(BusinessBoxType paramBusinessBoxType, List<BoxConversationMeta> paramList, int paramInt) { CheckNpeV2.throwNpe2(paramBusinessBoxType, paramList, 0, 0); }
  
  @Override
  public final void syncBusinessBoxUnreadCount(BusinessBoxType paramBusinessBoxType, int paramInt1, String paramString, int paramInt2) { CheckNpeV2.throwNpe2(paramBusinessBoxType, paramString, 0, 0); }
  
  @Override
  public final void updateBoxPinStatus(BusinessBoxType paramBusinessBoxType, boolean paramBoolean) { CheckNpeV2.throwNpe1(paramBusinessBoxType, 0); }
  
  @Override
  public final void updateBusinessBoxConversations(BusinessBoxType paramBusinessBoxType, List<BoxConversationMeta> paramList) { CheckNpeV2.throwNpe2(paramBusinessBoxType, paramList, 0, 0); }
}
