/*
 * Callback that reports a new num for the given priceId, both as strings.
 */
package app.address.dialog

interface PriceNumCallback {
    fun onNumChanged(priceId: String, num: String)
}
