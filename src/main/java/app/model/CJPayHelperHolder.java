/*
 * Returns the value of CJPayHelper.lazyInstance cast to CJPayHelper.
 */
package app.model;

public abstract class CJPayHelperHolder
{
    public static CJPayHelper getHelper()
    {
        return (CJPayHelper) CJPayHelper.lazyInstance.getValue();
    }
}
