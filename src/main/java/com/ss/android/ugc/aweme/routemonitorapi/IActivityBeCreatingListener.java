/*
 * Notified with a string when an activity is being created.
 */
package com.ss.android.ugc.aweme.routemonitorapi;

public interface IActivityBeCreatingListener {
    void onActivityBeCreating(String str);
}
