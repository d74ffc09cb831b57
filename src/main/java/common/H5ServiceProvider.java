/*
 * What a payment web page's container hands its bridge methods (registered on the method as a
 * service): the page's activity.
 */
package common;

import android.app.Activity;

public interface H5ServiceProvider {
    Activity getActivity();
}
