/*
 * Callback that reports the priceId of the price the user selected.
 */
package app.address.dialog

interface PriceIdCallback {
    fun onPriceSelected(priceId: String)
}
