package common;

/** The pop-up with a commerce challenge's description. */
public interface ChallengeDescPopUpView {
}
