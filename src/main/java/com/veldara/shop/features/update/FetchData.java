/*
 * Typed StatedData that can only be built through the create factories, which fill the inherited
 * public fields; the one-argument form sets only the state and leaves data and error null.
 */
package com.veldara.shop.features.update;

@Deprecated
public class FetchData<T> extends StatedData<T> {
    public static <T> FetchData<T> create(int fetching) {
        return new FetchData<>(fetching, null, null);
    }

    public static <T> FetchData<T> create(int state, T data, Throwable error) {
        return new FetchData<>(state, data, error);
    }

    private FetchData(int state, T data, Throwable error) {
        this.data = data;
        this.state = state;
        this.error = error;
    }
}
