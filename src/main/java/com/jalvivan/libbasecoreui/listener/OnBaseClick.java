/*
 * A one-method click callback that carries a single typed value, such as an id.
 */
package com.jalvivan.libbasecoreui.listener;

public interface OnBaseClick<T> {
    void onClick(T param);
}
