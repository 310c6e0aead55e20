/*
 * Callback that receives the ids chosen when a selection is confirmed.
 */
package app.address.dialog

interface OnConfirmListener {

    fun onConfirm(ids: List<String>)

}
