/*
 * Service contract with a single method that supplies a CloseFriendsWidget to its caller.
 */
package com.ss.android.ugc.aweme.closefriends.widget;

import X.CloseFriendsWidget;

public interface ICloseFriendsWidgetService {
    CloseFriendsWidget createWidget();
}
