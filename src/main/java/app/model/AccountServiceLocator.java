/*
 * Returns the shared platform service, which is created lazily on first access.
 */
package app.model;

public abstract class AccountServiceLocator {
    public static AccountPlatformService getAccountService() {
        return (AccountPlatformService) AccountPlatformService.lazyInstance.getValue();
    }
}
