/*
 * Holds one toast message text, set at construction.
 */
package com.jalvivan.libbasecoreui.viewmodel.data;

public class ToastData {
    private String message;

    public ToastData(String message) {
        this.message = message;
    }
}
