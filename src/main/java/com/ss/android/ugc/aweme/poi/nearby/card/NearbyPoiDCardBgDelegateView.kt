/*
 * Draws the background behind a nearby multi-POI card and, when a Gecko channel is available,
 * layers a dynamic card over it. bindCard keeps one gradient view at the bottom of the parent. It
 * then either loads a background image from that channel or falls back to a fixed two-colour
 * gradient chosen by card index. For the dynamic layer it parses the card detail JSON once per
 * type into the struct's cache, builds an envelope and keeps one DCard per aweme id, releasing it
 * when the aweme changes. observeFragment feeds page states into that card, stores the last one
 * for replay onto a newly created card, and releases the card on destroy.
 */
package com.ss.android.ugc.aweme.poi.nearby.card

import X.DCardData
import X.DCardEnvelope
import X.DCardHelper
import X.DCardInfo
import X.DCardItem
import X.DCardLoadListener
import X.DCardPageEvent
import X.DCardShowEvent
import X.CardCallback
import X.CardContainer
import X.FloatConfig
import X.NearbyCardDelegate
import X.PageLifecycleState
import X.ViewUtils2

import android.app.Activity
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardType
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyMultiPoiDetailCard
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.aweme.live.GsonUtil
import com.ss.android.ugc.aweme.poi.dcard.DCard
import com.ss.android.ugc.aweme.poi.widget.PoiGradientColorView
import com.ss.android.ugc.aweme.utils.GeckoUtils
import com.ss.android.ugc.aweme.utils.toJSONObject
import com.ss.android.ugc.aweme.utils.toJSONString

import org.json.JSONObject

class NearbyPoiDCardBgDelegateView : NearbyCardDelegate {

  /**
   * Created once and reused on later binds; it is inserted at index 0 so it sits behind the
   * parent's other children.
   */
  private var gradientView: PoiGradientColorView? = null

  /**
   * Last page state seen from the view model, replayed onto each newly created DCard.
   */
  private var lifecycleState: PageLifecycleState? = null

  /**
   * The current dynamic card, tied to one aweme id; it is released when another aweme is bound or
   * the fragment is destroyed.
   */
  private var dCard: DCard? = null

  override fun bindCard(
    index: Int,
    aweme: Aweme,
    cardType: String?,
    parent: ViewGroup,
    owner: CardContainer,
    cardHeight: Float?
  ) {
    // Index 0 is treated as 1, so cards at index 0 and 1 share the first background image and the
    // first colour pair.
    val cardIndex = if (index == 0) 1 else index
    val context = parent.context
    // Without a context the gradient reference is cleared instead of being kept.
    gradientView = if (context != null) {
      gradientView ?: PoiGradientColorView(context).apply {
        ViewUtils2.setLayoutParams(
          this,
          ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        )
        scaleType = ImageView.ScaleType.FIT_XY
        setStartPoint(0.0f, 0.0f)
        setEndPoint(1.0f, 1.0f)
        ViewUtils2.beforeAddView(parent)
        parent.addView(this, 0)
      }
    } else {
      null
    }

    // The channel decides between the image background with a dynamic card and the static gradient
    // path.
    if (GeckoUtils.isChannelAvailable("multi_poi_card_performance")) {
      if (cardType != null) {
        val activity = parent.context as? Activity
        val lifeCardStruct: NearbyLifeCardStruct? = aweme.nearbyLifeCardStruct
        // 聚合详情卡片数据
        val cardData = lifeCardStruct?.let {
          // Looks for the enum entry whose value matches the struct's card type; NOTHING or an
          // empty detail JSON gives null, and no match falls through to the null at the end of the
          // block.
          for (type in NearbyLifeCardType.values()) {
            if (type.getValue() == it.getCardType()) {
              if (type == NearbyLifeCardType.NOTHING) {
                return@let null
              }
              if (it.getCardDetailJson().isNullOrEmpty()) {
                return@let null
              }

              // Parsed cards are cached per type in the struct's map, so the JSON is parsed only
              // on the first bind of this aweme.
              val cache = it.getCardDataMap()[type]

              if (cache != null) {
                return@let cache as? NearbyMultiPoiDetailCard
              } else {
                // A parse error is swallowed and gives null, which skips the dynamic card and
                // detaches any existing layer in the else branch.
                return@let runCatching {
                  val tempCard = GsonUtil.gson
                    .fromJson(it.getCardDetailJson(), NearbyMultiPoiDetailCard::class.java)
                  // Only non-null results are cached, so a JSON that parses to null is parsed
                  // again on later binds.
                  if (tempCard != null) {
                    it.getCardDataMap()[type] = tempCard
                  }
                  tempCard
                }.getOrNull()
              }
            }
          }
          null
        }

        if (activity != null && lifeCardStruct != null && cardData != null) {
          // The struct goes to JSON and back into a map so its fields travel as plain data; the
          // cached map is dropped and the parsed card is put under card_detail instead.
          val bizDataMap = (DCardHelper.toMap(
            JSONObject(JSONTokenerGetter.get(lifeCardStruct.toJSONString()))
          ) as HashMap<String, Any?>).apply {
            remove("cardDataMap")
            put("card_detail", cardData.toJSONObject())
            // The insert time falls back to the current time in milliseconds when the struct has
            // none.
            put(
                "insert_time",
                lifeCardStruct.getInsertTime() ?: System.currentTimeMillis()
            )
          }

          val awemeInfo = mapOf(
            "aid" to aweme.aid,
            "awemeType" to aweme.awemeType
          )

          val dCardEnvelope = DCardEnvelope().apply {
            items = listOf(DCardItem().apply {
              data = DCardData().apply {
                this.cardType = cardType
                params = mutableMapOf(
                  "common_biz_data" to bizDataMap,
                  "aweme" to awemeInfo
                )
                // A float config is attached only when a card height was passed in.
                if (cardHeight != null) {
                  floatConfig = FloatConfig().apply {
                    value = cardHeight
                  }
                }
              }
              loadListener = DCardLoadListener().apply {
                callback = CardCallback(parent,this@NearbyPoiDCardBgDelegateView,owner)
              }
            })

            info = DCardInfo().apply {
              scene = "MultiPoiDetail_bg"
              this.aweme = aweme
            }
          }

          // A card built for another aweme is released first; when the ids match, the existing
          // card stays and this new envelope goes unused.
          if (aweme.aid != dCard?.envelope?.info?.aweme?.aid) {
            dCard?.release()
            dCard = null
          }


          if (dCard == null) {
            val newCard = DCard(activity, dCardEnvelope)
            dCard = newCard
            // The Lynx container is taken out of the parent if it is already there and added last,
            // which places it above the gradient view.
            DCardHelper.getLynxLayer(newCard)?.apply {
              containerView?.let {
                ViewUtils2.removeView(it, parent)
                parent.addView(it)
              }
            }
            // A new card would otherwise miss the state already dispatched, so the latest one is
            // replayed onto it.
            lifecycleState?.let {
              dispatchLifecycleState(it)
            }
          }
        } else {
          // Without usable data the dynamic layer is detached from the parent, but the card itself
          // is not released.
          ViewUtils2.removeView(dCard?.let { DCardHelper.getLynxLayer(it) }?.containerView, parent)
        }
      }
      val bgView = gradientView
      // The path comes from the adjusted index; for example, index 0 or 1 gives /material/bg1.jpg
      // and index 3 gives /material/bg3.jpg.
      val bgPath = String.format("/material/bg%s.jpg", cardIndex)
      // The first two gradient colours are set to 0 before the channel image is loaded into the
      // same view.
      bgView?.setColors(0, 0, -1)
      NearbyService.instance.loadGeckoImage(bgView, "multi_poi_card_performance", bgPath)
    } else {
      gradientView?.apply {
        // Indexes without an entry fall back to pair 1; for example, index 7 finds nothing and
        // uses #FFD5A5 to #FFF3D5.
        val targetColor = colors[cardIndex] ?: colors[1]
        setColors(
          ViewUtils2.parseColor(targetColor[0]),
          ViewUtils2.parseColor(targetColor[1]),
          null
        )
      }
    }
  }

  override fun observeFragment(fragmentOwner: Fragment?) {
    // A null fragment registers nothing.
    val fragment = fragmentOwner ?: return
    // Only fragments that are QViewModelOwner get the state observer and the destroy hook.
    if (fragment is QViewModelOwner) {
      ViewModelProviders.of(fragment, fragment.factory).get(NearbyFeedCardVM::class.java)
        ?.pageLifecycleState?.observe(fragment, Observer { currentState ->
          dispatchLifecycleState(currentState!!)
          lifecycleState = currentState
        })
      // Destroy can arrive through both onStateChanged and the annotated method; because the card
      // is released and then nulled, a second call does nothing.
      fragment.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
          if (event == Lifecycle.Event.ON_DESTROY) { // 页面被销毁
            onDestroy()
          }
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) // 页面被销毁
        fun onDestroy() {
          dCard?.release()
          dCard = null

        }
      })
    }
  }


  /**
   * Maps resume and select to show events and pause and unselect to hide events; with no card,
   * nothing happens.
   */
  private fun dispatchLifecycleState(currentState: PageLifecycleState) {
    when (currentState) {
      PageLifecycleState.STATE_RESUME -> {
        dCard?.onShowEvent(DCardShowEvent.PAGE_RESUME, -1)
      }
      PageLifecycleState.STATE_PAUSE -> {
        dCard?.onHideEvent(DCardPageEvent.PAGE_PAUSE)
      }
      PageLifecycleState.STATE_SELECT -> {
        dCard?.onShowEvent(DCardShowEvent.PAGE_SELECT, -1)
      }
      PageLifecycleState.STATE_UNSELECT -> {
        dCard?.onHideEvent(DCardPageEvent.PAGE_UNSELECT)
      }
    }
  }

  companion object {
    /**
     * Two colour strings for each card index from 1 to 4, parsed in bindCard as the gradient's
     * start and end colours.
     */
    private val colors = SparseArray<Array<String>>().apply {
      put(1, arrayOf("#FFD5A5", "#FFF3D5"))
      put(2, arrayOf("#91E6C2", "#E5FFDC"))
      put(3, arrayOf("#AED8FF", "#CEFDFF"))
      put(4, arrayOf("#D5CFFF", "#FEE9FF"))
    }
  }
}
