package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's {@code OnCompressListener}: a small stand-in written for this project.
 * Called on the main thread, once per path: onStart, then onSuccess or onError.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
