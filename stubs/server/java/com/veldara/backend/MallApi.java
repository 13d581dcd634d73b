package com.veldara.backend;

/** The Mall endpoints of the stand-in API. */
final class MallApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
