package app.address.dialog

/**
 * Reports the current list of selected strings, or that the selection has been cleared.
 */
interface SelectionListener {
    fun onSelectionChanged(list: List<String>)
    fun onSelectionCleared()
}
