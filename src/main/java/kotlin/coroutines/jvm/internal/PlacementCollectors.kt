package kotlin.coroutines.jvm.internal

import common.EntryContentType
import common.HomeFlowCollector
import common.PlacementMapper
import common.PlacementRepository

import com.bytedance.ttcjpaysdk.code.fkm.home.FkmHomeViewModel
import com.bytedance.ttcjpaysdk.code.fkm.industry.FkmIndustryPlacementViewModel

/**
 * Loads the multi-entry placement content and publishes the mapped result.
 */
suspend fun FkmIndustryPlacementViewModel.loadPlacement() {
    val repo = repository.value as PlacementRepository
    val data = repo.fetchEntryContent(EntryContentType.FKM_MULTI_ENTRY_CONTENT.id)
    // A null fetch leaves placement untouched, so observers keep the previous value.
    if (data != null) {
        val mapped = PlacementMapper.map(data)
        placement.setValue(mapped)
    }
}

/**
 * Forwards every event of the view model's shared flow to a [HomeFlowCollector].
 */
suspend fun FkmHomeViewModel.collectAllFlows() {
    // This suspends for as long as the flow keeps emitting.
    eventSource.events().collect(HomeFlowCollector(this))
}
