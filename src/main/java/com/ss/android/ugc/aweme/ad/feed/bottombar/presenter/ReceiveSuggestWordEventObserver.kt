/*
 * Handles a suggest-word response for FeedSearchAfterPushingPresenter: every comment_top word goes
 * to commentTopVM, then the first feed_bar word supplies the search word if it belongs to the
 * current ad, and the bar is filled, restyled for large fonts, shown and announced through
 * adSearchBarVM. Anything that is not a SuggestWordResponse with words is ignored.
 * adSearchBarVM.state gates the later steps. The search word is kept on the presenter, so a
 * response without a matching feed_bar word still redraws the bar with the word stored before.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter

import X.AdTypeHelper
import X.FeedSearchAfterPushingPresenter
import X.FontScaleHelper
import X.LayoutUtils
import X.SearchAfterPushingClickListener
import X.ViewUtils2

import Y.SearchBarListener

import android.util.TypedValue
import android.view.View

import com.bytedance.common.utility.collection.CollectionUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.commercialize.service.AdLargeFontServiceImpl
import com.ss.android.ugc.aweme.discover.model.suggest.SuggestWordResponse
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

class ReceiveSuggestWordEventObserver<T>(val presenter: FeedSearchAfterPushingPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        if (t is SuggestWordResponse && !CollectionUtils.isEmpty(t.words)) {
            val words = t.words
            if (words != null) {
                // postValue coalesces pending values, so with several comment_top words observers
                // may see only the last one.
                for (suggestWords in words) {
                    if (suggestWords.wordsType == "comment_top") {
                        val commentTopVM = this.presenter.commentTopVM
                        if (commentTopVM != null) {
                            val topWordLiveData = commentTopVM.topWordLiveData
                            if (topWordLiveData != null) {
                                topWordLiveData.postValue(suggestWords)
                            }
                        }
                    }
                }
            }
            val adSearchBarVM = this.presenter.adSearchBarVM
            // State 4 skips the bar entirely, yet only after the comment_top words above were
            // forwarded.
            if (adSearchBarVM != null && adSearchBarVM.state == 4) {
                return
            }
            val words2 = t.words
            if (words2 != null) {
                // Only the first feed_bar word is checked, even if a later one would match the ad.
                val feedBar = words2.firstOrNull { it.wordsType == "feed_bar" }
                if (feedBar != null) {
                    val model = this.presenter.model
                    // feedBarId is null when the model is not VideoItemParams or has no ad, and
                    // null equals a null awemeId; otherwise an adId of 123 becomes "123" and must
                    // equal awemeId "123".
                    val awemeAd = if (model is VideoItemParams) model.aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) } else null
                    val feedBarId = awemeAd?.adId?.toString()
                    val extraAwemeId = feedBar.getParams()?.extraInfo?.awemeId
                    if (feedBarId == extraAwemeId) {
                        // The first recommended word, if there is one, supplies both the text and
                        // the id.
                        val recomWords = feedBar.getRecomWords()
                        val first = recomWords?.firstOrNull()
                        // An empty or null list sets both to null, and the isNullOrEmpty check
                        // below then leaves the bar undrawn.
                        this.presenter.searchWord = first?.word
                        this.presenter.wordId = first?.id
                        this.presenter.recomWords = recomWords
                    }
                }
            }
            // Read back from the presenter, so a word stored by an earlier response is used when
            // this one matched no feed_bar word.
            val searchWord = this.presenter.searchWord
            if (!searchWord.isNullOrEmpty()) {
                val holder = this.presenter.holder
                holder.findElement(R.id.c55).setBackgroundColor(ViewUtils2.getColor(2131099709, this.presenter.host.context()))
                holder.setOnSearchBarClickListener(SearchAfterPushingClickListener(this.presenter))
                val inverseColor = ViewUtils2.getColor(R.color.ConstTextInverse, this.presenter.host.context())
                holder.findElement(R.id.lkc).setVisibility(View.GONE)
                // The holder gets SearchBarListener code 2 and the arrow code 3, apart from the 0
                // and 1 used by FeedBottomSearchBarPresenter.
                holder.setOnClickListener(SearchBarListener(this.presenter, 2))
                val guideText = holder.findElement(R.id.dsd)
                // The guide label is a fixed string here rather than text from the response.
                guideText.setText("相关搜索")
                guideText.setTextColor(inverseColor)
                guideText.setVisibility(View.VISIBLE)
                val queryText = holder.findElement(R.id.lev)
                queryText.setText(searchWord)
                queryText.setTextColor(inverseColor)
                queryText.setVisibility(View.VISIBLE)
                val iconView = holder.findElement(R.id.dr1)
                iconView.setImageResource(2131233186)
                iconView.setVisibility(View.VISIBLE)
                holder.findElement(R.id.ar3).setVisibility(View.VISIBLE)
                val arrowView = holder.findElement(R.id.jg4)
                arrowView.setImageResource(2131233171)
                arrowView.setVisibility(View.VISIBLE)
                arrowView.setOnClickListener(SearchBarListener(this.presenter, 3))
                val aweme = this.presenter.qContext.aweme
                val ad = if (aweme != null) AwemeRawAdExtensions.getAwemeRawAd(aweme) else null
                // Large-font resizing needs all three ad checks: a bottom-bar ad, an AdTypeHelper
                // type of 1 and an ad type of 40001, plus FontScaleHelper being enabled.
                val isDownloadAd = aweme != null && ad != null && ad.isBottomBarAd
                val isAppAd = AdTypeHelper.getType(AwemeRawAdExtensions.getAwemeRawAd(this.presenter.qContext.aweme)) == 1
                val tagId = AwemeRawAdExtensions.getAwemeRawAd(this.presenter.qContext.aweme)
                val isSingleElementAd = tagId != null && tagId.getAdType() == 40001
                // Enlarge the bar and its texts in large-font mode.
                if (FontScaleHelper.isEnabled() && isDownloadAd && isAppAd && isSingleElementAd) {
                    // Each height is a dp value converted to pixels and rounded, then scaled and
                    // truncated; at density 3.0 the 40 dp bar is 120 px, and a scale of 1.5 gives
                    // 180 px. Widths are passed as -1.
                    val mFontScale = AdLargeFontServiceImpl.getInstance().getFontScale()
                    val titleBarView = holder.findElement(R.id.c55).getView()
                    if (titleBarView != null) {
                        val height = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, ViewUtils2.getResources().getDisplayMetrics())).roundToInt()
                        LayoutUtils.setSize(titleBarView, -1, (mFontScale * height).toInt())
                    }
                    val elementView = holder.findElement(R.id.dr1).getView()
                    if (elementView != null) {
                        val height2 = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, ViewUtils2.getResources().getDisplayMetrics())).roundToInt()
                        LayoutUtils.setSize(elementView, -1, (mFontScale * height2).toInt())
                    }
                    val arrowIconView = holder.findElement(R.id.jg4).getView()
                    if (arrowIconView != null) {
                        val height3 = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, ViewUtils2.getResources().getDisplayMetrics())).roundToInt()
                        LayoutUtils.setSize(arrowIconView, -1, (mFontScale * height3).toInt())
                    }
                    // Text sizes are set in pixels: 13 dp is 39 px at density 3.0, which a scale
                    // of 1.5 turns into 58.5 px.
                    holder.findElement(R.id.dsd).setTextSize((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.0f, ViewUtils2.getResources().getDisplayMetrics())).roundToInt() * mFontScale, TypedValue.COMPLEX_UNIT_PX)
                    holder.findElement(R.id.lev).setTextSize(mFontScale * (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.0f, ViewUtils2.getResources().getDisplayMetrics())).roundToInt(), TypedValue.COMPLEX_UNIT_PX)
                }
                // The bar is shown and showLiveData set to true before the state check, so in
                // states 1, 2, 3 and 10001 it is hidden again straight away.
                this.presenter.showSearchBar()
                val adSearchBarVM2 = this.presenter.adSearchBarVM
                if (adSearchBarVM2 != null) {
                    val showLiveData = adSearchBarVM2.showLiveData
                    if (showLiveData != null) {
                        // setValue delivers synchronously and must be called on the main thread,
                        // unlike the postValue used for comment_top words.
                        showLiveData.setValue(true)
                    }
                }
                val adSearchBarVM3 = this.presenter.adSearchBarVM
                if (adSearchBarVM3 != null && (adSearchBarVM3.state == 1 || adSearchBarVM3.state == 2 || adSearchBarVM3.state == 3 || adSearchBarVM3.state == 10001)) {
                    this.presenter.hideSearchBar()
                }
            }
        }
    }
}
