package com.veldara.backend;

/** The Order endpoints of the stand-in API. */
final class OrderApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
