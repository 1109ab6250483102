/*
 * Holds the order fields captured at construction. It forwards them to ApiHelpers.executeCommand,
 * together with the confirmation flag given at call time, and returns the result unchanged.
 */
package app.game

import app.ui.MainViewModel

class OrderSubmitter(
    private val test: Boolean,
    private val orderId: String,
    private val customer: PageStateStore,
    private val customerId: String,
    private val store: MainViewModel,
    private val token: String,
    private val delivery: PageId,
    private val email: String,
    private val phone: String,
    private val payment: GameStateHolder,
    private val cart: DeviceFeatureCache,
    private val currency: String,
    private val locale: String
) {

    /**
     * confirmed is the only value chosen per call, and it goes last in the argument list.
     */
    suspend fun submit(confirmed: Boolean): Any? {
        return ApiHelpers.executeCommand(
            test, orderId, customer, customerId, store, token, delivery, email, phone, payment,
            cart, currency, locale, confirmed
        )
    }
}
