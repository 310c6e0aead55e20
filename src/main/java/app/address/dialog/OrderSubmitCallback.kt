/*
 * Callback that carries an order's merchId, priceId and count, all as strings.
 */
package app.address.dialog

interface OrderSubmitCallback {
    fun onOrderSubmit(merchId: String, priceId: String, count: String)
}
