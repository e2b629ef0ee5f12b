package com.jalvivan.libbasecoreui.mvp.interfaces;

/**
 * The two buttons of a dialog: onConfirm once the dialog's job is done, onCancel when closed
 * without it.
 */
public interface DialogButtonListener {
    void onConfirm();

    void onCancel();
}
