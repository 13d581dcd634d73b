package com.veldara.backend;

/** The Auth endpoints of the stand-in API. */
final class AuthApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
