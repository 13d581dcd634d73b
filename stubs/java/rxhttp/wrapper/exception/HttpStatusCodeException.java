package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * Stand-in for RxHttp's {@code HttpStatusCodeException}: a small stand-in written for this
 * project. Raised when the server answers with a status outside 200..299; {@link #getResult()}
 * is the reply body as text (empty when there is none), the message is "HTTP code reason".
 */
public class HttpStatusCodeException extends IOException {

    private final String result;

    public HttpStatusCodeException(int statusCode, String reason, String result) {
        super("HTTP " + statusCode + (reason == null || reason.isEmpty() ? "" : " " + reason));
        this.result = result == null ? "" : result;
    }

    /**
     * The body of the failed reply.
     */
    public String getResult() {
        return result;
    }
}
