package common

/** The panel's anchor-view observer, under the name the landscape quick-setting panel imports. */
typealias AnchorViewObserver = X.AnchorViewObserver
