/*
 * Empty abstract base class for account state types; it declares nothing.
 */
package app.model;

public abstract class AccountStateBase {
}
