/*
 * Holds one account handler as a final delegate for the holder interface.
 */
package app.model;

public final class AccountHandlerWrapper implements AccountHandlerHolder {
    public final AccountHandler delegate;

    public AccountHandlerWrapper(AccountHandler accountHandler) {
        this.delegate = accountHandler;
    }
}
