package com.ss.android.ugc.aweme.bizlogic.maintain.remark;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ss.android.ugc.aweme.profile.model.User;

/** The view editing a user's remark name; it keeps the user it is bound to. */
public class RemarkEditViewV2 extends FrameLayout {
    public User user;

    public RemarkEditViewV2(Context context) {
        super(context);
    }

    public RemarkEditViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindUser(User user) {
        this.user = user;
    }
}
