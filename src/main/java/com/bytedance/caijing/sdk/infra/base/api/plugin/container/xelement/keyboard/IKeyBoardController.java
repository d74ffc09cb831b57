/*
 * Joins the view-controller and keyboard contracts and adds a keyboard type that can be read and
 * replaced.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.xelement.keyboard;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.xelement.base.IViewController;

public interface IKeyBoardController extends IViewController, IKeyBoard {
    KeyBoardType getKeyBoardType();

    void setKeyBoardType(KeyBoardType keyBoardType);
}
