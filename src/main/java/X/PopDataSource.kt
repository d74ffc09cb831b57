package X

/** The data source of a forced native dynamic pop view: common.PopDataSource under its name here. */
interface PopDataSource : common.PopDataSource
