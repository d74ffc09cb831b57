/*
 * Stand-in for the IM SDK's business-box model (outside code, not served by a registry; the IM
 * server is not rebuilt): the kinds of conversation box that group business conversations.
 */
package com.bytedance.im.core.model.businessbox;

public enum BusinessBoxType {
    CUSTOMER_SERVICE,
    LIFE
}
