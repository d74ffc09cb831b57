/*
 * Empty abstract base type with no members; subclasses share only this supertype.
 */
package app.model;

public abstract class BaseCoverState {
}
