package com.veldara.backend;

/** The OldUser endpoints of the stand-in API. */
final class OldUserApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
