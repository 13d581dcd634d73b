package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's {@code rxhttp.wrapper.parse.Parser}: a small stand-in written for this
 * project. Turns a successful (2xx) reply into the value an {@code asXxx} call emits; the body is
 * still unread when it is called.
 */
public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
