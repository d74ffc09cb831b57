/*
 * ViewModel whose single LocateLinkInfoHolder is static, so all instances share it.
 */
package com.bytedance.locallife.aweme.groupon.basicmodule.location.monitor;

import shared.LocateLinkInfoHolder;

import androidx.lifecycle.ViewModel;

public final class GrouponLocateLinkInfoVM extends ViewModel {
    public static final LocateLinkInfoHolder linkInfoHolder = new LocateLinkInfoHolder();
}
