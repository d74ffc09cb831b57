/*
 * Contract for a keyboard view element: show and hide it, and set its confirm text, watermark,
 * listener, theme and top-right button. DefaultImpls holds static fallbacks that take the keyboard
 * as a parameter.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.xelement.keyboard;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface IKeyBoard {
    void hideKeyBoardX();

    void setConfirmText(String confirmText);

    void setKeyboardWaterMark(String watermark);

    void setListener(IKeyBoardListener listener);

    void setTheme(Theme theme);

    void setTopRightBtnConfig(TopRightBtnConfig btnConfig);

    void showKeyBoardX();

    /**
     * The hide, show and confirm-text fallbacks do nothing; the button fallback only hands its
     * config to CheckNpeV2.
     */
    final static class DefaultImpls {
        public static void hideKeyBoardX(IKeyBoard keyBoard) {
        }

        public static void setConfirmText(IKeyBoard keyBoard, String confirmText) {
        }

        public static void setTopRightBtnConfig(IKeyBoard keyBoard, TopRightBtnConfig topRightBtnConfig) {
            CheckNpeV2.throwNpe1(topRightBtnConfig, 0);
        }

        public static void showKeyBoardX(IKeyBoard keyBoard) {
        }
    }
}
