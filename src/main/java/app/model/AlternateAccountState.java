/*
 * A second concrete state of the same base, also with no members.
 */
package app.model;

public final class AlternateAccountState extends AccountStateBase {
}
