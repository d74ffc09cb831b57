package shared;

/** The icon of an action sheet's actions. */
public class ActionIcon {
}
