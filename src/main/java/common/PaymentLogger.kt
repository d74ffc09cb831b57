package common

/**
 * A payment page's event logger (the events of one cashier page).
 */
interface PaymentLogger
