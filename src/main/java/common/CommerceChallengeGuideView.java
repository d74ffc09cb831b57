package common;

/** The guide view of a commerce challenge on its page. */
public interface CommerceChallengeGuideView {
}
