package com.ss.android.ugc.aweme.contact.api;

/** The address book's permission: the system permission and the user's own switch. */
public interface IContactPermissionService {
    /** The user allows the app to use the address book (their switch in the privacy settings). */
    boolean getAddressAccessBook();

    void setAddressAccessBook(boolean allowed);

    /** Both the system permission and the user's switch allow reading the address book. */
    boolean isCompletePermissionGranted();

    /** Asks for the system address book permission; the request's callbacks hear whether it was granted. */
    void requestPermission(X.PermissionRequest request);
}
