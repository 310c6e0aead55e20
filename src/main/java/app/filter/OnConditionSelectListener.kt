/*
 * Callback that hands a listener the list of selected condition strings.
 */
package app.filter

interface OnConditionSelectListener {
    fun onConditionSelected(conditions: MutableList<String>)
}
