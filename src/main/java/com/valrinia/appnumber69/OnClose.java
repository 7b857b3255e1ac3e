/*
 * Declares a single-method callback for reporting that something closed.
 */
package com.valrinia.appnumber69;

public interface OnClose {
    void onClose();
}
