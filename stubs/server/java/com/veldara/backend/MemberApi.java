package com.veldara.backend;

/** The Member endpoints of the stand-in API. */
final class MemberApi implements Api {
    @Override
    public void register(Router r, Store store) {
    }
}
