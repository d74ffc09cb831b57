/*
 * Carries a video, the IM contacts to share it with, and a callback to run, fixed at construction.
 */
package com.ss.android.ugc.aweme.privacy;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthorizeAndShareAction {
   public final Aweme aweme;
   public final List<IMContact> imContacts;
   public final Function0<Unit> callback;

   public AuthorizeAndShareAction(Aweme aweme, List<IMContact> imContacts, Function0<Unit> callback) {
      // imContacts and callback are checked for null before any field is set; aweme may be null.
      CheckNpeV2.throwNpe2(imContacts, callback, 0, 0);
      this.aweme = aweme;
      this.imContacts = imContacts;
      this.callback = callback;
   }
}
