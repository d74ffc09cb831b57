package X;

/** What an ad's profile page shows about the advertiser, looked up by the delegate. */
public class AdProfileInfo {
}
