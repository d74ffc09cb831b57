// Stand-in for the maker's dux UI kit (outside code no registry serves): the gesture-guide
// animation view, a Lottie animation view.
package com.bytedance.dux.gestureguide;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class DuxGuestureGuideLottieAnimationView extends LottieAnimationView {
    public DuxGuestureGuideLottieAnimationView(Context context) {
        super(context);
    }

    public DuxGuestureGuideLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
