package com.veldara.backend;

/** The News endpoints of the stand-in API. */
final class NewsApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
