package X

/** The same switch as UiActionSwitch, under the name the good filter board reads. */
typealias UIActionSwitch = UiActionSwitch
