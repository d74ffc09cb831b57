/*
 * Read-only model of paid link-mic settings, exposed through six getters for price strategy, price
 * value and multiple, limited time, paid count and status. Gson builds instances through the
 * FlexModelTypeAdapterFactory named in @JsonAdapter, so callers only read values and never
 * construct them.
 */
package com.bytedance.android.livesdk.chatroom.model.interact;

import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

/**
 * 普通付费连麦信息
 */
@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface INormalPaidLinkmicInfo extends FlexModel<INormalPaidLinkmicInfo> {
  int getAddPriceStrategy();

  long getAddPriceValue();

  long getAddPriceMultiple();

  long getLimitedTime();

  long getPaidCount();

  long getStatus();
}
