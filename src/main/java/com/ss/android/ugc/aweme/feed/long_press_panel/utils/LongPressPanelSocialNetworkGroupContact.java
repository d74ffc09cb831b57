/*
 * Adds no members of its own and behaves exactly like LongPressPanelFakeIMContact.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.utils;

public final class LongPressPanelSocialNetworkGroupContact extends LongPressPanelFakeIMContact {
}
