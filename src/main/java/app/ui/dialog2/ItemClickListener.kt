/*
 * Callback that reports a clicked item by its position.
 */
package app.ui.dialog2

interface ItemClickListener {
    fun onItemClick(position: Int)
}
