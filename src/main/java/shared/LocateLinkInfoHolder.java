package shared;

/** Holds the information of the group-buy page's locate link, shared by its view models. */
public final class LocateLinkInfoHolder {
}
