/*
 * The value type of one step of an account flow (the step a flow fragment shows); the callers only hold and pass it along.
 */
package shared;

public final class AccountFlowStep {
}
