package common

/** The panel's dismiss-event observer, under the name the landscape quick-setting panel imports. */
typealias DismissEventObserver = X.DismissEventObserver
