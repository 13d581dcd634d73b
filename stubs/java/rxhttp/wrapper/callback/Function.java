package rxhttp.wrapper.callback;

/**
 * Stand-in for RxHttp's {@code rxhttp.wrapper.callback.Function}: a small stand-in written for
 * this project. A function that may throw, used for the global param hook.
 */
public interface Function<T, R> {

    R apply(T t) throws Exception;
}
