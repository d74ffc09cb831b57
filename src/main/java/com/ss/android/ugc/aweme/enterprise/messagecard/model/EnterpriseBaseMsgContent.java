package com.ss.android.ugc.aweme.enterprise.messagecard.model;

import java.io.Serializable;

/**
 * The content of an enterprise account's message card (image, product list, Lynx, enter-chat
 * cards), which each card kind extends with its own fields.
 */
public class EnterpriseBaseMsgContent implements Serializable {
    public EnterpriseBaseMsgContent() {
    }
}
