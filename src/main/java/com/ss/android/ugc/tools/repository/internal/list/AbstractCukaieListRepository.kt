/*
 * Serves effect lists, per-effect state and category lookups by delegating to injected fetchers
 * and an iterable source. fetch routes each ListMeta by type. Panel metas go through fetchPanel
 * and PanelListMapper, and category metas through the source's iterator, whose fetchAll result is
 * turned into an Observable.
 */
package com.ss.android.ugc.tools.repository.internal.list

import shared.CategoryProvider
import shared.CukaieRepository
import shared.PanelListMapper

import com.ss.android.ugc.effectmanager.effect.model.CategoryEffectModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.tools.repository.api.CategoryList
import com.ss.android.ugc.tools.repository.api.CategoryListMeta
import com.ss.android.ugc.tools.repository.api.CommonDataState
import com.ss.android.ugc.tools.repository.api.ICukaieRawDataFixedIterator
import com.ss.android.ugc.tools.repository.api.ListMeta
import com.ss.android.ugc.tools.repository.api.PanelListMeta
import com.ss.android.ugc.tools.repository.api.list.ICukaieListIterableSource
import com.ss.android.ugc.tools.repository.api.list.ICukaieListMetaFetcher
import com.ss.android.ugc.tools.repository.api.list.ICukaieListStateFetcher

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.flatMapIterable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

internal abstract class AbstractCukaieListRepository<CATEGORY : Any, out DOWNLOAD_EVENT : Any>(
    private val metaFetcher: ICukaieListMetaFetcher,
    categoryProvider: CategoryProvider<CATEGORY>,
    private val iterableSource: ICukaieListIterableSource<Effect>,
    private val stateFetcher: ICukaieListStateFetcher
) : CukaieRepository<CATEGORY, DOWNLOAD_EVENT> {

    /**
     * Keyed by effect id; the lookup below returns null for any id not present.
     */
    private val categoryCache = ConcurrentHashMap<String, CATEGORY>()

    open fun lists(): Observable<List<ListMeta>> = metaFetcher.request()

    // Not supported here; always throws unless overridden.
    open fun fetchPanel(meta: PanelListMeta): Observable<CategoryList<CATEGORY, Effect>> {
        throw NullPointerException()
    }

    /**
     * Because the base fetchPanel throws, a PanelListMeta here fails at call time, before any
     * Observable exists, unless a subclass overrides it.
     */
    open fun fetch(meta: ListMeta): Observable<List<Effect>> = when (meta) {
        is PanelListMeta -> fetchPanel(meta).map(PanelListMapper)
        is CategoryListMeta -> iterableSource.iterator(meta).fetchAll().toObservable()
    }

    open fun iterator(meta: CategoryListMeta): ICukaieRawDataFixedIterator<Effect, CategoryEffectModel> =
        iterableSource.fixedIterator(meta)

    /**
     * Asks for the state of a one-element list on the io scheduler, flattens the returned list and
     * takes its first item; an empty result gives UNKNOWN.
     */
    open fun getState(effect: Effect): Single<CommonDataState> = stateFetcher.request(listOf(effect))
        .subscribeOn(Schedulers.io())
        .flatMapIterable()
        .first(CommonDataState.UNKNOWN)

    open fun getCategoryByEffect(effect: Effect): CATEGORY? = getCategoryByEffect(effect.effectId)

    override fun getCategoryByEffect(effectId: String): CATEGORY? = categoryCache[effectId]
}
