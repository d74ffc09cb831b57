/*
 * Holds an ICJPayBPEAService.PermissionCallback so it can be passed wherever a
 * PermissionCallbackType is expected; it adds no behaviour.
 */
package app.model;

import com.android.ttcjpaysdk.base.service.ICJPayBPEAService;

public final class PermissionCallbackWrapper implements PermissionCallbackType
{
    public final ICJPayBPEAService.PermissionCallback callback;

    public PermissionCallbackWrapper(ICJPayBPEAService.PermissionCallback callback)
    {
        this.callback = callback;
    }
}
