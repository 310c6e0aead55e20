/*
 * Callback used to tell an observer that its progress dialog was cancelled.
 */
package com.galtavik.hdzb.common.api;

public interface ProgressDialogListener {
    void onCancelProgress();
}
