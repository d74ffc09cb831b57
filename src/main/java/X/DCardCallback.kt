package X

/** The nearby feed's answer slot for a D-card asked with its native part; the D-card service answers nothing here. */
class DCardCallback
