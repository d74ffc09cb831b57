/*
 * Keeps the POI detail page's models in step with video events posted on the EventBus. The plugin
 * subscribes once its state is ready and unsubscribes when it is destroyed. onVideoEvent acts on
 * three event types. For each one it walks the models from DitoPageUtils.findModels to find the
 * one whose aweme aid matches the event, then acts on that model. Type 13 copies interaction data
 * onto the model and selects it, type 2 asks the page to refresh the model's node, and type 21
 * opens the bottom view for the model and records play state in the page cache.
 */
package com.ss.android.ugc.aweme.poidetail.container.plugin.business

import shared.BottomDitoViewState
import shared.CoiDitoViewModel
import shared.DitoLifeCycleContext
import shared.DitoPageUtils
import shared.DitoViewUtils
import shared.PoiAwemeCardModel
import shared.PoiAwemeCellModel
import shared.PoiAwemeListModel
import shared.PoiFeedSource
import shared.PoiPageCacheHolder
import shared.PoiPlayItemCache
import shared.PoiPlaySessionManager
import shared.PoiUgcFlowModel
import shared.ShareInfo2

import android.view.View

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.awemeservice.api.IAwemeService
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin
import com.ss.android.ugc.aweme.utils.EventBusWrapper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class PoiBusinessVideoEventPlugin : PoiDetailBizContainerPlugin() {
    public override fun onStateReady(lifeCycleContext: DitoLifeCycleContext) {
        super.onStateReady(lifeCycleContext)
        // Events reach onVideoEvent only between this call and the unregister in onPluginDestroy,
        // so the two calls must stay paired.
        EventBusWrapper.register(this)
    }

    public override fun onPluginDestroy(lifeCycleContext: DitoLifeCycleContext) {
        super.onPluginDestroy(lifeCycleContext)
        EventBusWrapper.unregister(this)
    }

    /**
     * MAIN mode makes EventBus call this on the main thread, which the LiveData value assignments
     * below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    public fun onVideoEvent(videoEvent: VideoEvent) {
        val event: VideoEvent = videoEvent
        when (event.type) {
            13 -> {
                val eventParam : Any?  = event.param
                var awmId: String? = null
                // The param is used as the id only when it is a String. Otherwise awmId stays
                // null, and the search matches the first list or card model whose aweme or aid is
                // null.
                if (eventParam is String) {
                       awmId = eventParam as String
                 }
                val models = DitoPageUtils.findModels(this.requireViewModel())
                var model: BaseDitoModel<*>? = null
                // Only list and card models are searched for this type. The loop stops at the
                // first match, so when aids repeat, the earliest model in findModels order wins.
                for (it in models) {
                    val aweme: Aweme?
                    if (it is PoiAwemeListModel) {
                        aweme = (it as PoiAwemeListModel).getModelData()
                        if (aweme?.aid == awmId) {
                            model = it
                            break
                        } else {
                            continue
                        }
                    } else {
                        if (it is PoiAwemeCardModel) {
                            aweme = (it as PoiAwemeCardModel).getModelData()
                            if (aweme?.aid == awmId) {
                                model = it
                                break
                            } else {
                                continue
                            }
                        } else {
                            continue
                        }
                    }
                }
                // The service's copy of the aweme supplies the like state, statistics and photo
                // position, which are written onto the matched model's own Aweme object. Nothing
                // is copied if the service, the aweme or a matching model is missing.
                val awmService: IAwemeService? = AwemeService.getService()
                if (awmService != null) {
                    val aweme : Aweme? = awmService.getAwemeById(awmId)
                    if (aweme != null) {
                        val targetAweme : Aweme? = (if (model == null) null else (model as BaseDitoModel<*>).getModelData()) as? Aweme
                        if (targetAweme != null) {
                               targetAweme.userDigg = aweme.userDigg
                               targetAweme.statistics = aweme.statistics
                               targetAweme.photosCurPos = aweme.photosCurPos
                        }
                    }
                }
                // This is assigned even when no model matched, in which case selectedModel becomes
                // null.
                this.requireViewModel().dataCenter.selectedModel.value = model
            }
            2 -> {
                // The raw param is compared with each aid through equals, so it matches only when
                // it is equal to the aid string. This search also covers UGC flow and COI models,
                // whose aweme is nested inside their model data.
                val paramAwemeId: Any? = event.param
                val models = DitoPageUtils.findModels(this.requireViewModel())
                var model: BaseDitoModel<*>? = null
                for (it in models) {
                    var aweme: Aweme?
                    if (it is PoiAwemeListModel) {
                        aweme = (it as PoiAwemeListModel).getModelData()
                        if (aweme?.aid == paramAwemeId) {
                            model = it
                            break
                        } else {
                            continue
                        }
                    } else {
                        if (it is PoiAwemeCardModel) {
                            aweme = (it as PoiAwemeCardModel).getModelData()
                            if (aweme?.aid == paramAwemeId) {
                                model = it
                                break
                            } else {
                                continue
                            }
                        } else {
                            if (it is PoiUgcFlowModel) {
                                aweme = (it as PoiUgcFlowModel).getModelData()?.aweme
                                if (aweme?.aid == paramAwemeId) {
                                    model = it
                                    break
                                } else {
                                    continue
                                }
                            } else {
                                if (it is CoiDitoViewModel) {
                                    aweme = (it as CoiDitoViewModel).getModelData()?.aweme
                                    if (aweme?.aid == paramAwemeId) {
                                        model = it
                                        break
                                    } else {
                                        continue
                                    }
                                } else {
                                    continue
                                }
                            }
                        }
                    }
                }
                // When no model matched, a null node id is passed.
                DitoPageUtils.notifyNodeChanged(this.requireViewModel(), model?.treeNode?.nodeId)
            }
            21 -> {
                // For this type the param is the Aweme itself, and its aid drives the search,
                // which now also covers cell models.
                val eventParam : Any?  = event.param
                var awmId: String? = null
                if (eventParam is Aweme) {
                    awmId = (eventParam as Aweme).aid
                }
                val models = DitoPageUtils.findModels(this.requireViewModel())
                var model: BaseDitoModel<*>? = null
                for (it in models) {
                    var aweme: Aweme?
                    if (it is PoiAwemeListModel) {
                        aweme = (it as PoiAwemeListModel).getModelData()
                        if (aweme?.aid == awmId) {
                            model = it
                            break
                        } else {
                            continue
                        }
                    } else {
                        if (it is PoiAwemeCardModel) {
                            aweme = (it as PoiAwemeCardModel).getModelData()
                            if (aweme?.aid == awmId) {
                                model = it
                                break
                            } else {
                                continue
                            }
                        } else {
                            if (it is PoiAwemeCellModel) {
                                aweme = (it as PoiAwemeCellModel).getModelData()
                                if (aweme?.aid == awmId) {
                                    model = it
                                    break
                                } else {
                                    continue
                                }
                            } else {
                                if (it is PoiUgcFlowModel) {
                                    aweme = (it as PoiUgcFlowModel).getModelData()?.aweme
                                    if (aweme?.aid == awmId) {
                                        model = it
                                        break
                                    } else {
                                        continue
                                    }
                                } else {
                                     if (it is CoiDitoViewModel) {
                                           aweme = (it as CoiDitoViewModel).getModelData()?.aweme
                                           if (aweme?.aid == awmId) {
                                               // Only double COI cells record a position. The index
                                               // is counted in the full models list, not just among
                                               // aweme models, and is stored in page live data as a
                                               // JSON object under the same key. For example, a
                                               // match at the fifth model stores 4.
                                               if ("poi_detail_double_coi_cell" == (it as CoiDitoViewModel).getDitoNode()?.subType) {
                                                   this@PoiBusinessVideoEventPlugin.poiViewModel.getOrCreateLiveData(1, "coi_last_click_position").value = JSONObject().put("coi_last_click_position", models.indexOf(it))
                                               }
                                               model = it
                                               break
                                           } else {
                                               continue
                                           }
                                    } else {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                }

                // The interact callback, the height lookup and the bottom state all run whether or
                // not a model matched; a null model is passed into BottomDitoViewState.
                this.requireViewModel().getFragment().getInteractBehavior()?.onInteractShow()
                // Stays 0 when there is no fragment or root view, and a view that has not been
                // laid out also reports 0.
                var fragmentHeight = 0
                val fragment = this.getFragment()
                if (fragment != null) {
                    val rootView : View? = DitoViewUtils.getFragmentView(fragment)
                    if (rootView != null) {
                        fragmentHeight = rootView.height
                    }
                }
                val state = BottomDitoViewState(model, fragmentHeight, true)
                this.requireViewModel().dataCenter.bottomState.value = state
                (if (event.param is Aweme) {
                    event.param as Aweme?
                  } else {
                    null
                }).let {
                    if (null == it) {
                        return
                    }
                    // The key is built from the event source and the aid. An existing cache entry
                    // under that key is reused and updated in place; otherwise a new ShareInfo2 is
                    // created for this aweme.
                    val shareKey = ShareInfo2.buildKey(event.from, it.aid)
                    val cache: PoiPlayItemCache? = PoiPageCacheHolder.cache
                    var shareInfo2 = cache?.get(shareKey)
                    if (shareInfo2 == null) {
                        shareInfo2 = ShareInfo2(it, PoiFeedSource(1), shareKey)
                    }
                    // The session id is read from the session manager and then cleared there, so
                    // this event uses up the current id.
                    shareInfo2.sessionId = PoiPlaySessionManager.getInstance().getSessionId()
                    PoiPlaySessionManager.getInstance().setSessionId(null)
                    // Play state is 4 when the event reports playing, and 3 otherwise.
                    var playState = 3
                    if (event.isPlaying) {
                        playState = 4
                    }
                    shareInfo2.playState = playState
                    shareInfo2.playStartTime = event.playStartTime
                    // Storing under the same key keeps a reused entry in place and adds a newly
                    // created one to the cache.
                    cache!!.put(shareInfo2, shareKey)
                }
            }
            else -> {
                // All other event types are ignored.
                return
            }
        }
    }
}
