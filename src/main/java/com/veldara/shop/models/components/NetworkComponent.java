/*
 * Reports connectivity from ConnectivityManager and broadcasts changes. One shared instance is
 * built in a static block from the app context and returned by create(). onCreate registers a
 * receiver for connectivity and Wi-Fi state broadcasts; the first broadcast only records the
 * state, and each later one with a different state emits a pair of the new state code and its
 * string resource id. isOn, isWifi and is4G query the active network on every call.
 */
package com.veldara.shop.models.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Pair;
import android.view.Gravity;
import android.widget.Toast;

import com.veldara.shop.R;
import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.view.toast.ExToast;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class NetworkComponent extends AbsComponent {
    public static final int IS_WIFI = 0;
    public static final int IS_ON = 1;
    public static final int IS_OFF = 2;
    private static NetworkComponent networkComponent;

    private Context context;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Indexed by the IS_* codes, so their values 0 to 2 must stay in this array's order.
     */
    private static int strId[] = {R.string.network_state_wifi, R.string.network_state_on, R.string.network_state_off};
    /**
     * -1 marks that no broadcast has been seen yet.
     */
    private int curNetState = -1;
    private PublishSubject<Pair<Integer, Integer>> networkConnectStatusChange = PublishSubject.create();
    private final ConnectivityManager connectivityManager;

    static {
        networkComponent = new NetworkComponent(PresentationApp.inst().getApp());
    }

    public static NetworkComponent create() {
        return networkComponent;
    }

    public NetworkComponent(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onCreate(Context context) {
        networkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (curNetState == -1) {
                    curNetState = getNetState();
                    return;
                }

                int change = getNetState();
                // Switching from Wi-Fi to mobile data, for example, moves 0 to 1 and emits (1,
                // network_state_on); repeated broadcasts with the same state emit nothing.
                if (curNetState != change && change != -1) {
                    curNetState = change;
                    networkConnectStatusChange.onNext(Pair.create(curNetState, strId[curNetState]));
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.getApplicationContext().registerReceiver(networkChangeReceiver, filter);
    }


    public Observable<Pair<Integer, Integer>> observeNetworkChange() {
        return networkConnectStatusChange.hide();
    }

    public boolean isOn() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    public boolean isWifi() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True for any mobile-type network, whatever its generation.
     */
    public boolean is4G() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Wi-Fi is checked before plain connectivity; the last two branches cover both remaining
     * cases, so one of the three codes is always returned.
     */
    public int getNetState() {
        if (isWifi()) {
            return IS_WIFI;
        } else if (isOn()) {
            return IS_ON;
        } else if (!isOn()) {
            return IS_OFF;
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        context.unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Returns true, after showing a centered short toast, only when no connected network is
     * available.
     */
    public boolean checkNetOffAndShowToast() {
        if (!isOn()) {
            ExToast.makeText(context, R.string.network_state_off_toast, Toast.LENGTH_SHORT).setGravity(Gravity.CENTER).show();
            return true;
        }
        return false;
    }
}
