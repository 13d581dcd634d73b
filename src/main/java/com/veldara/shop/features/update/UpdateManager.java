/*
 * Checks the server for a newer app version, shows an upgrade dialog and runs the APK download
 * through a bound DownloadService. checkUpdate sends an upgrade request tagged with the current
 * time, then listens on the store's upgrade stream, and the callback gets true only when the
 * dialog is actually shown. The dialog's button either saves a per-version skip flag in
 * preferences or binds the service to start the download. The connection's progress listener
 * updates the dialog and the shared downloadProgress field, which decides whether a later click
 * starts a download or installs the finished APK.
 */
package com.veldara.shop.features.update;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.veldara.shop.application.App;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.executors.UpgradeActionExecutor;
import com.veldara.shop.models.response.UpdateResponse;
import com.veldara.shop.models.store.UpgradeStore;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.RXUtils;
import com.veldara.shop.view.toast.ExToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.ref.WeakReference;

public class UpdateManager
        implements LifecycleObserver {

    private static final String TAG = "UpdateManager";
    private static final String DOWN_DIR = "apk";
    private static final String PREFIX_SKIP_VERSION = "skip_";

    /**
     * Created eagerly as the only instance, so the dialog, bind flag and progress fields below are
     * shared by every caller.
     */
    private static UpdateManager sInstance = new UpdateManager();

    public static UpdateManager getInstance() {
        return sInstance;
    }

    /**
     * Both are looked up when the instance is built during class loading, so App.inst() must
     * already be usable the first time this class is touched.
     */
    private UpgradeActionExecutor mUpgradeActionExecutor = App.inst().getActionCreator(UpgradeActionExecutor.class);
    private UpgradeStore mUpgradeStore = App.inst().getStore(UpgradeStore.class);

    /**
     * require is true for a check the user asked for: it shows the dialog even for a skipped
     * version and toasts when nothing newer exists. The activity is cast to LifecycleOwner, so the
     * subscription is disposed with that activity's lifecycle.
     */
    public void checkUpdate(Activity activity, boolean require, ActionUtil.Action1<Boolean> callback) {
        // Only the weak reference is captured by the subscriber, so a pending response does not
        // keep a finished activity reachable.
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        // The key travels with the request and must come back as checkTimestamp, so results from
        // other checks on the shared store stream are ignored.
        String timeKey = DateUtil.getCurrentTime().toString();
        mUpgradeActionExecutor.upgradeAction(timeKey);
        mUpgradeStore.observerUpgrade()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RXUtils.autoDispose((LifecycleOwner) activity))
                .subscribe(state -> {
                    // States 2 and 3 both report failure; any other state value leaves the
                    // callback uncalled.
                    switch (state.state) {
                        // request finished with a response
                        case 1:
                            UpdateResponse response = (UpdateResponse) state.data;
                            if (response == null
                                    || response.data == null
                                    || TextUtils.isEmpty(response.data.downloadUrl)) {
                                if (callback != null) {
                                    callback.call(false);
                                }
                                return;
                            }
                            UpdateResponse.Data data = response.data;
                            if (!timeKey.equals(data.checkTimestamp)) {
                                if (callback != null) {
                                    callback.call(false);
                                }
                                return;
                            }
                            if (data.isPrompt == 0) {
                                if (callback != null) {
                                    callback.call(false);
                                }
                                return;
                            }

                            try {
                                // A non-numeric versionCode throws here and lands in the catch
                                // below, which reports false.
                                int versionCode = Integer.valueOf(data.versionCode);

                                // For example, versionCode "5" gives the key "skip_5", the same
                                // key the dialog's skip action writes.
                                String versionKey = PREFIX_SKIP_VERSION + data.versionCode;
                                boolean skip = C.preference().getBoolean(versionKey);

                                // For a skipped version on a silent check, neither branch runs and
                                // control falls through to report false.
                                if (!skip || require) {
                                    //之前没有忽略过这个版本，则显示升级对话框
                                    // 3 is the version code of this build
                                    if (weakActivity.get() != null && versionCode > 3) {
                                        showUpgradeDialog(weakActivity.get(), data);
                                        if (callback != null) {
                                            callback.call(true);
                                        }
                                        return;
                                    } else if (versionCode <= 3 && require) {
                                        if (callback != null) {
                                            callback.call(false);
                                        }
                                        ExToast.makeText(weakActivity.get(), "没有发现新版本！", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER).show();
                                        return;
                                    }
                                }

                                // Also reached when a newer version arrives but the activity is
                                // already gone, or when the version is not newer on a silent
                                // check.
                                if (callback != null) {
                                    callback.call(false);
                                }
                            } catch (Throwable tr) {
                                Log.e("debug", tr.toString());
                                if (callback != null) {
                                    callback.call(false);
                                }
                            }

                            break;
                        // request failed
                        case 2:
                        case 3:
                            if (callback != null) {
                                callback.call(false);
                            }
                            break;
                    }

                });
    }

    /**
     * Honours saved skip flags and never shows the no-update toast.
     */
    public void checkUpdateSilent(Activity activity, ActionUtil.Action1<Boolean> callback) {
        checkUpdate(activity, false, callback);
    }

    private UpdateDialog updateDialog;
    /**
     * True only while conn is bound; it stops the listener from unbinding twice.
     */
    private boolean isBindService;
    /**
     * 0 means no download has started, values between 0 and 1 mean one is running, and 1 or more
     * means it has finished. The dialog's click handler uses this to choose between starting and
     * installing.
     */
    private float downloadProgress = 0;
    DownloadService downloadServise;
    private ServiceConnection conn = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            downloadServise = binder.getService();
            downloadServise.setOnProgressListener(new DownloadService.OnProgressListener() {
                @Override public void onProgress(float progress) {
                    if (updateDialog != null) {
                        // A value of 1.0 ends the binding. A value of -2.0 also unbinds and resets
                        // the dialog so the user can retry.
                        if (progress == 1.0f && isBindService) {
                            App.inst().unbindService(conn);
                            isBindService = false;
                        } else if (progress == -2.0f && isBindService) {
                            App.inst().unbindService(conn);
                            isBindService = false;
                            updateDialog.resetState();
                        } else {
                            // The fraction becomes a percent, for example 0.42 gives 42.
                            updateDialog.setProgress((int) (progress * 100));
                        }
                    }
                    // Runs even after the branch above has unbound, so a finished download still
                    // enables the install button.
                    if (progress >= 1.0f) {
                        updateDialog.setProgress(100);
                        updateDialog.btnUpdate.setEnabled(true);
                        updateDialog.btnUpdate.setText("点击安装");
                    }
                    // -2.0 is stored as 0, so the next click starts a fresh download.
                    downloadProgress = progress == -2.0f ? 0 : progress;
                }
            });
        }

        @Override public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void showUpgradeDialog(Context context, UpdateResponse.Data data) {

        // Each call replaces the shared dialog, and the progress listener always updates the
        // newest one.
        updateDialog = new UpdateDialog(context);
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);

        updateDialog.setContent(data.versionDesc);
        // A forced update (isForce 1) hides the skip option.
        if (data.isForce == 1) {
            updateDialog.setEnableSkip(false);
        } else {
            updateDialog.setEnableSkip(true);
        }
        updateDialog.observeAction().subscribe(action -> {
            // 2 means the user chose to skip this version
            if (action == 2) {
                String versionKey = PREFIX_SKIP_VERSION + data.versionCode;
                C.preference().putBoolean(versionKey, true);
            } else {
                // Clicks while a download is running match neither branch and do nothing.
                if (downloadProgress == 0) {
                    // The APK directory is cleared before each new download.
                    removeOldApk(context);
                    Intent service = new Intent(context, DownloadService.class);
                    service.putExtra("download_url", data.downloadUrl);
                    // The service is bound on the application context, so the download outlives
                    // this dialog and activity. If the bind fails, isBindService stays false.
                    isBindService = App.inst().bindService(service, conn, Context.BIND_AUTO_CREATE);

                    // A forced update keeps the non-cancelable dialog open to show progress. An
                    // optional update closes it.
                    if (data.isForce == 1) {
                        // do nothing.
                    } else {
                        updateDialog.dismiss();
                    }
                } else if (downloadProgress >= 1.0f) {
                    updateDialog.btnUpdate.setEnabled(true);
                    updateDialog.btnUpdate.setText("点击安装");
                    downloadServise.installApk();
                }
            }

        });

        updateDialog.show();
    }

    /**
     * This deletes the whole "apk" directory in app-specific external storage. getExternalFilesDir
     * returns null when that storage is unavailable.
     */
    private void removeOldApk(Context context) {
        File file = context.getExternalFilesDir(DOWN_DIR);
        if (file != null) {
            FileHelper.removeDir(file.getAbsolutePath());
        }
    }


}
