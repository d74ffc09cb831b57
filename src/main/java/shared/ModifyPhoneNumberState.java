/*
 * The value type of a step or the result of changing the bound phone number; the callers only hold and pass it along.
 */
package shared;

public final class ModifyPhoneNumberState {
}
