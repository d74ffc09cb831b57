package app.model;

/** What a permission request remembers to finish its work once the user has answered. */
public abstract class PermissionCallback {
}
