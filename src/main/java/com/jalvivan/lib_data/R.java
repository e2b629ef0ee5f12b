package com.jalvivan.lib_data;

public final class R {
    private R() {
    }
}
