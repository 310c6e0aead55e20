/*
 * Callback interface with one no-argument method, invoked when an event occurs.
 */
package app.address.dialog

interface ActionCallback {
    fun onEvent()
}
