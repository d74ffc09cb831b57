/*
 * Delete request parameter that names the items to remove by their aweme ids. The list reference
 * is kept exactly as given to the constructor.
 */
package com.ss.android.ugc.aweme.detail.operators.params;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class DetailDeleteByAidListParam extends DetailDeleteParam {
  public final List<String> awemeIdList;

  public final List<String> getAwemeIdList() {
    return this.awemeIdList;
  }

  public DetailDeleteByAidListParam(List<String> list) {
    super(0);
    CheckNpeV2.throwNpe1(list, 0);
    this.awemeIdList = list;
  }
}
