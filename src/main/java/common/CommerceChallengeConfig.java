package common;

/** What the commerce challenge service is set up with at its init. */
public class CommerceChallengeConfig {
}
