/*
 * A share panel model whose presenter resizes views inside a landscape share dialog when bound.
 * onBind continues only for a SharePanelModel with a ViewGroup root view and a non-null dialog. It
 * first sets the gradient background to 391dp wide. Then, when the share package extras give
 * episode_stage_type RECORD and enable_landscape_player_opt true, it compares the screen ratio
 * with 16:9 and picks a wide layout (style 1) or a narrower one (style 2). Every lookup tolerates
 * missing views or layout params.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.sharepanelmodel;

import X.ViewUtils;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.android.live.core.utils.ResUtil;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeMod;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.share.LandscapeShareGradientBG;
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel;
import com.ss.android.ugc.aweme.sharer.panelv2.SharePanelConfigV2;
import com.ss.android.ugc.lifeservices.R;

public final class LandscapeFradientPanelModel extends SharePanelModel {
    /**
     * All the resizing happens in onBind; models of any other type are ignored.
     */
    public static final class Presenter extends QPresenter {
        @Override
        public final void onBind(QModel model) {
            if (model == null) return;
            if (model instanceof SharePanelModel) {
                SharePanelModel sharePanelModel = (SharePanelModel) model;
                View v = sharePanelModel.rootView;
                // A root that is not a ViewGroup becomes null, which stops the bind below.
                if (!(v instanceof ViewGroup)) {
                    v = null;
                }
                ViewGroup rootView = (ViewGroup) v;
                Dialog dialog = sharePanelModel.getDialog();
                // The dialog is only checked for presence; both it and the root must exist before
                // any view is touched.
                if (rootView != null && dialog != null) {
                    SharePanelConfigV2 sharePanelConfig = sharePanelModel.getConfig();
                    View panelBg = ViewUtils.findView(R.id.BQ_, rootView);
                    LandscapeShareGradientBG gradientBg = (LandscapeShareGradientBG) ViewUtils.findView(R.id.exl, rootView);
                    // 391dp is the default width; the aspect branches below overwrite it on the
                    // same layout params object.
                    if (gradientBg != null) {
                        ViewGroup.LayoutParams layoutParams = gradientBg.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = ResUtil.dp2Px(391.0F);
                        }
                    }

                    View panelContent = ViewUtils.findView(R.id.iqi, rootView);
                    // Missing extras read as 0 and false, so without both keys the panel keeps
                    // only the 391dp gradient width.
                    int stageType = sharePanelConfig.getSharePackage().getExtras().getInt("episode_stage_type", 0);
                    if (stageType == EpisodeMod.EpisodeStageType.RECORD && sharePanelConfig.getSharePackage().getExtras().getBoolean("enable_landscape_player_opt", false)) {
                        int screenWidth = UIUtils.getScreenWidth(getQContext().context());
                        int screenHeight = UIUtils.getScreenHeight(getQContext().context());
                        // Max and min make the test orientation-free, e.g. 1080x2400 and 2400x1080
                        // both give 2400 and 1080.
                        int higherSide = Math.max(screenWidth, screenHeight);
                        int lowerSide = Math.min(screenWidth, screenHeight);
                        // Screen wider than 16:9
                        int gt169 = higherSide * 9 > lowerSide * 16 ? 1 : 0;
                        // E.g. 2400x1080: 2400*9=21600 > 1080*16=17280, so gt169 is 1; exactly
                        // 1920x1080 gives 17280 against 17280, which is not greater and takes the
                        // else branch.
                        if (gt169 != 0) {
                            if (gradientBg != null) {
                                // Wide screens get style 1 and the widest sizes: gradient and
                                // content match at 600dp, with the panel background narrower at
                                // 406dp.
                                gradientBg.setStyle(1);
                            }

                            if (gradientBg != null) {
                                ViewGroup.LayoutParams layoutParams = gradientBg.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(600.0F);
                                }
                            }

                            if (panelContent != null) {
                                ViewGroup.LayoutParams layoutParams = panelContent.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(600.0F);
                                }
                            }

                            if (panelBg != null) {
                                ViewGroup.LayoutParams layoutParams = panelBg.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(406.0F);
                                }
                            }
                        } else {
                            // Screens of 16:9 or taller get style 2, with gradient and content at
                            // 480dp and the panel background at 322dp.
                            if (gradientBg != null) {
                                gradientBg.setStyle(2);
                            }

                            if (gradientBg != null) {
                                ViewGroup.LayoutParams layoutParams = gradientBg.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(480.0F);
                                }
                            }

                            if (panelContent != null) {
                                ViewGroup.LayoutParams layoutParams = panelContent.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(480.0F);
                                }
                            }

                            if (panelBg != null) {
                                ViewGroup.LayoutParams layoutParams = panelBg.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = ResUtil.dp2Px(322.0F);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public LandscapeFradientPanelModel() {
        // Layout resource of the landscape share panel
        super(2131564063, new LandscapeFradientPanelModel.Presenter(), false, 4);
    }
}
