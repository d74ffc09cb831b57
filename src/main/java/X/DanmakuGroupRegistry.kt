package X

/**
 * The groups of the danmaku quick-setting panel, in panel order; DanmakuSettingPanelContainerModule
 * builds one DQSGroupModule per group from its entries (groupId) and whether it may embed. Which
 * groups the panel has is shown nowhere in the first commit, so none is registered here.
 */
object DanmakuGroupRegistry {
    class Group(val groupId: List<DanmakuGroupEntry>, val isEmbeddable: Boolean)

    @JvmStatic
    val groups: List<Group> = emptyList()
}
