/*
 * Polls a caller-supplied Task on the main looper and republishes each result to subscribers of
 * observableProgress. startObserverProgress posts the runnable; each run calls the task, sends the
 * result as a PLAY_PROGRESS message to the same handler, which pushes it into the subject, and
 * then reschedules itself after interval milliseconds. The loop ends when the task returns
 * TASK_ERROR or when removeObserverProgress drops the pending callback.
 */
package com.veldara.shop.general;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ObserveProgressTask {
    public static final int DEFAULT_INTERVAL = 5;
    /**
     * Sentinel a Task returns to end polling; it is never emitted to subscribers.
     */
    public static final long TASK_ERROR = Long.MIN_VALUE;
    private static final int PLAY_PROGRESS = 1;
    /**
     * Delay in milliseconds between runs, passed straight to postDelayed.
     */
    private int interval = DEFAULT_INTERVAL;
    PublishSubject<Long> updateProgressEvent = PublishSubject.create();

    public interface Task {
        long run();
    }

    private Task task;

    public ObserveProgressTask(Task task) {
        this.task = task;
    }

    public ObserveProgressTask(Task task, int interval) {
        this.task = task;
        this.interval = interval;
    }

    public Observable<Long> observableProgress() {
        return updateProgressEvent.hide();
    }

    public void startObserverProgress() {
        handler.post(progressTask);
    }

    public void removeObserverProgress() {
        handler.removeCallbacks(progressTask);
    }

    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long result = task.run();
            if (result != TASK_ERROR) {
                handler.obtainMessage(PLAY_PROGRESS, result).sendToTarget();
                // Rescheduling happens only on success, so a single TASK_ERROR stops the loop
                // until startObserverProgress is called again.
                handler.postDelayed(progressTask, interval);
            }
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY_PROGRESS) {
                if (msg.obj == null) return;
                long progressTime = (long) msg.obj;
                updateProgressEvent.onNext(progressTime);
            }
        }
    };
}
