package com.bytedance.photodraweeview;

import android.view.View;

/**
 * Gives a transition view the view its image returns to on dismiss, by the image's position in the
 * list: the image shrinks into that view's rect. Null when there is none.
 */
public interface IRestoreTransitionProvider {
    View getRestoreView(int pos);
}
