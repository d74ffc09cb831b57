/*
 * A text view for the notice row's follow button that adds nothing to AppCompatTextView.
 */
package com.ss.android.ugc.aweme.socialnotice.view.diyview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The notice row's text follow button. */
public class NotificationTextFollowUserBtn extends AppCompatTextView {
    public NotificationTextFollowUserBtn(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public NotificationTextFollowUserBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
