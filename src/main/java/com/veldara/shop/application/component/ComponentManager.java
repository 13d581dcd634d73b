/*
 * Process-wide registry that creates the app's five components, stores each under its class and
 * drives their lifecycle hooks. onCreate must run before get returns anything, then initOnThread
 * and finally onDestroy. Lifecycle changes are published through a PublishSubject, so an observer
 * that subscribes after onCreate never sees STATE_CREATED.
 */
package com.veldara.shop.application.component;

import android.util.ArrayMap;

import com.veldara.shop.application.App;
import com.veldara.shop.models.components.AbsComponent;
import com.veldara.shop.models.components.ActivityMonitorComponent;
import com.veldara.shop.models.components.ApiComponent;
import com.veldara.shop.models.components.NetworkComponent;
import com.veldara.shop.models.components.PreferenceComponent;
import com.veldara.shop.models.components.RequestPermissionComponent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * 对应用的生命周期进行管理,以及app内持有的所有组件管理
 */
public class ComponentManager {

    /**
     * Values emitted on observeState by onCreate and onDestroy.
     */
    public static final int STATE_CREATED = 1;
    public static final int STATE_DESTROIED = 2;

    private static ComponentManager sInstance = new ComponentManager();
    /**
     * Keyed by the exact class each component was registered under; get with a subclass or
     * superclass finds nothing.
     */
    private Map<Class<? extends AbsComponent>, AbsComponent> componentMap = new ArrayMap<>();
    private PublishSubject<Integer> stateSubject = PublishSubject.create();

    private ComponentManager() {
    }

    public static ComponentManager inst() {
        return sInstance;
    }

    public void onCreate() {
        ApiComponent apiComponent = ApiComponent.create();
        PreferenceComponent preferenceComponent = PreferenceComponent.create();
        RequestPermissionComponent permissionComponent = RequestPermissionComponent.create();
        ActivityMonitorComponent activityMonitorComponent = ActivityMonitorComponent.create();
        NetworkComponent networkComponent = NetworkComponent.create();

        // ArrayMap iterates in key-hash order, so this put order does not decide the order in
        // which onCreate runs below.
        componentMap.put(PreferenceComponent.class, preferenceComponent);
        componentMap.put(ApiComponent.class, apiComponent);
        componentMap.put(RequestPermissionComponent.class, permissionComponent);
        componentMap.put(ActivityMonitorComponent.class, activityMonitorComponent);
        componentMap.put(NetworkComponent.class, networkComponent);

        // Every component is created and registered before any onCreate runs, so one component's
        // onCreate can look up another through get.
        for (AbsComponent component : componentMap.values()) {
            component.onCreate(App.inst().getContext());
        }

        stateSubject.onNext(STATE_CREATED);
    }

    public Observable<Integer> observeState() {
        // hide() returns a plain Observable, so callers can observe states but cannot emit them.
        return stateSubject.hide();
    }

    public void initOnThread() {
        // Calls each component's onCreateInThread on whatever thread the caller uses.
        for (AbsComponent component : componentMap.values()) {
            component.onCreateInThread();
        }
    }

    public Map<Class<? extends AbsComponent>, AbsComponent> getComponentMap() {
        // Returns the live map, so changes made through it change what get returns.
        return componentMap;
    }

    @SuppressWarnings("unchecked")
    public <T extends AbsComponent> T get(Class<T> classType) {
        // The cast holds because onCreate puts each value under its own class key.
        return (T) componentMap.get(classType);
    }

    public void onDestroy() {
        // The map is not cleared, so get still returns the components after this.
        for (AbsComponent component : componentMap.values()) {
            component.onDestroy();
        }
        stateSubject.onNext(STATE_DESTROIED);
    }
}
