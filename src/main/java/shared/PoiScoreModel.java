package shared;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/**
 * The data of a POI's score card (PoiUgcScoreView): the score text (such as "4.5"), its star icons,
 * the card's images (left, background, separator, jump) with the scale their sizes are given in,
 * the subtitle and jump entry, the style type (1 is the large style) and which parts animate.
 */
public class PoiScoreModel {
    private String schema;
    private String score;
    private UrlModel leftImage;
    private ScoreIcons scoreIcons;
    private Integer styleType;
    private UrlModel backgroundImage;
    private Integer imageScale;
    private AnimationConfig animationConfig;
    private UrlModel separatorImage;
    private String subtitle;
    private String jumpText;
    private UrlModel jumpImage;

    public String getSchema() { return schema; }
    public void setSchema(String schema) { this.schema = schema; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public UrlModel getLeftImage() { return leftImage; }
    public ScoreIcons getScoreIcons() { return scoreIcons; }
    public void setScoreIcons(ScoreIcons scoreIcons) { this.scoreIcons = scoreIcons; }
    public Integer getStyleType() { return styleType; }
    public void setStyleType(Integer styleType) { this.styleType = styleType; }
    public UrlModel getBackgroundImage() { return backgroundImage; }
    public Integer getImageScale() { return imageScale; }
    public AnimationConfig getAnimationConfig() { return animationConfig; }
    public void setAnimationConfig(AnimationConfig animationConfig) { this.animationConfig = animationConfig; }
    public UrlModel getSeparatorImage() { return separatorImage; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getJumpText() { return jumpText; }
    public void setJumpText(String jumpText) { this.jumpText = jumpText; }
    public UrlModel getJumpImage() { return jumpImage; }

    /** The star icons: full, half and empty. */
    public static class ScoreIcons {
        private UrlModel fullIcon;
        private UrlModel halfIcon;
        private UrlModel emptyIcon;

        public UrlModel getFullIcon() { return fullIcon; }
        public UrlModel getHalfIcon() { return halfIcon; }
        public UrlModel getEmptyIcon() { return emptyIcon; }
    }

    /** Which parts of the card animate the first time it shows: the score digits, the stars. */
    public static class AnimationConfig {
        private boolean numberAnimation;
        private boolean iconAnimation;

        public AnimationConfig() {
        }

        public AnimationConfig(boolean numberAnimation, boolean iconAnimation) {
            this.numberAnimation = numberAnimation;
            this.iconAnimation = iconAnimation;
        }

        public boolean isNumberAnimationEnabled() { return numberAnimation; }
        public boolean isIconAnimationEnabled() { return iconAnimation; }
    }
}
