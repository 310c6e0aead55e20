/*
 * Listener for a list of selected spec strings and for a separate confirm action.
 */
package app.address.dialog

interface SelectionListener {
    fun onSpecSelected(list: List<String>)
    fun onConfirm()
}
