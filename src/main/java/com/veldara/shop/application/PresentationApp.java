/*
 * Static holder for the application context and the component map, so code without an App
 * reference can look them up. App.init fills both early in startup. get() casts the mapped
 * component to the requested type.
 */
package com.veldara.shop.application;

import android.app.Application;
import android.content.Context;

import com.veldara.shop.models.components.AbsComponent;

import java.util.Map;

public class PresentationApp {

    /**
     * Created eagerly when the class loads, so inst() never returns null.
     */
    private static volatile PresentationApp presentationApp = new PresentationApp();

    private Context applicationContext;
    private Map<Class<? extends AbsComponent>, AbsComponent> componentMap;

    public static PresentationApp inst() {
        return presentationApp;
    }

    public void init(Application applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApp() {
        return applicationContext;
    }

    public void setComponentMap(Map<Class<? extends AbsComponent>, AbsComponent> componentMap) {
        this.componentMap = componentMap;
    }

    public <T extends AbsComponent> T get(Class<T> cls) {
        // Returns null for an unregistered class and throws NullPointerException if
        // setComponentMap has not run.
        T component = (T) componentMap.get(cls);
        return component;
    }

}
