package X

/*
 * The list version of the notice panel (NoticePopPanelPresenter) names the subscribe panel
 * framework in X; it hands its presenter and params to the common.* panel pieces (the subcategory
 * adapter, the success panel), so these are the same classes.
 */
typealias BasePanelPresenter = common.BasePanelPresenter
typealias PanelContext = common.PanelHost
typealias PanelParamsHolder = common.PanelParamsHolder
typealias ButtonStyler = common.ButtonStyler
typealias SubscribeConfigHolder = common.SubscribeConfigHolder

/** A subcategory is selected while its switch is on. */
fun common.Subcategory.isSelected(): Boolean = common.SubscribeUtils.isOn(this)
