package com.veldara.backend;

/** One area of the stand-in API: registers its routes over the shared store. */
interface Api {
    void register(Router router, Store store);
}
