/*
 * Tag display that shows nothing. showTag only hands its tag to CheckNpeV2, and clearTag has no
 * body.
 */
package com.bytedance.ies.ugc.aweme.evil.debug.api.default_;

import shared.TempoTag;

import com.bytedance.ies.ugc.aweme.evil.debug.api.ITempoTagShowService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultTempoTagShowService implements ITempoTagShowService {

  @Override
  public final void showTag(TempoTag tempoTag) {
    CheckNpeV2.throwNpe1(tempoTag, 0);
  }

  @Override
  public final void clearTag() {
  }
}
