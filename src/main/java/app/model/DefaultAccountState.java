/*
 * Concrete account state with no members beyond its base.
 */
package app.model;

public final class DefaultAccountState extends AccountStateBase {
}
