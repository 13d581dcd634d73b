/*
 * Routes error, warning, info and debug logging, plus stack-trace printing, through one static
 * delegate that the host can swap. Callers install an implementation with setDelegete and then
 * call the static methods from anywhere. Until a delegate is set, or after null is set, every call
 * is silently dropped.
 */
package com.veldara.shop.common.ui;

public class QMUILog {
    /**
     * Shared process-wide sink used by every static method; null turns logging off.
     */
    private static QMUILogDelegate sDelegete;

    public static void setDelegete(QMUILogDelegate delegete) {
        sDelegete = delegete;
    }

    public static void e(String TAG, String msg, Object... args) {
        // Reading the field once into a local means a setDelegete(null) between the check and the
        // call cannot cause a NullPointerException; each method below repeats this.
        QMUILogDelegate delegete = sDelegete;
        if (delegete != null) {
            delegete.e(TAG, msg, args);
        }
    }

    public static void w(String TAG, String msg, Object... args) {
        QMUILogDelegate delegete = sDelegete;
        if (delegete != null) {
            delegete.w(TAG, msg, args);
        }
    }

    public static void i(String TAG, String msg, Object... args) {
        QMUILogDelegate delegete = sDelegete;
        if (delegete != null) {
            delegete.i(TAG, msg, args);
        }
    }

    public static void d(String TAG, String msg, Object... args) {
        QMUILogDelegate delegete = sDelegete;
        if (delegete != null) {
            delegete.d(TAG, msg, args);
        }
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        QMUILogDelegate delegete = sDelegete;
        if (delegete != null) {
            delegete.printErrStackTrace(tag, tr, format, args);
        }
    }

    /**
     * Receives tag, message and varargs unchanged, so formatting args is up to the implementation.
     */
    public interface QMUILogDelegate {

        void e(String TAG, String msg, Object... args);

        void w(String TAG, String msg, Object... args);

        void i(String TAG, String msg, Object... args);

        void d(String TAG, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }
}
