package com.veldara.backend;

/** The Circle endpoints of the stand-in API. */
final class CircleApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
