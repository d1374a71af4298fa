package com.zalmeza.reactnative;

public final class R {
    private R() {
    }
}
