package com.bytedance.ies.bullet.service.popup.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the hybrid container SDK's popup fragment: a dialog fragment (added under the tag
 * "BulletPopUp") whose dialog window hosts a popup page.
 */
public abstract class AbsPopupFragment extends DialogFragment {
}
