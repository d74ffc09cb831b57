/*
 * A view-holder component typed on plain Object that adds nothing to VHComponent.
 */
package com.ss.android.ugc.aweme.enterprise.servicerating;

import com.ss.android.ugc.aweme.widget.vh.VHComponent;

public final class EnterpriseReplyComponent extends VHComponent<Object> {
}
