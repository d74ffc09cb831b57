package X

/** The notice page's module model under the name the Kotlin presenters import: common.NoticeModel. */
typealias NoticeModel = common.NoticeModel
