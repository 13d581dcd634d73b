// Stand-in for BridgeWebView (com.itheima.view): a small stand-in written for this project,
// holding only what the app calls.
package com.itheima.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A WebView that lets page JavaScript call the public methods of plain Java objects, without
 * {@code @JavascriptInterface} on them. addBridgeInterface(object) puts a JavaScript object named
 * {@value #DEFAULT_NAME} on every page: {@code window.android.send('{"action":1}')} calls
 * {@code object.send(new String[]{"{\"action\":1}"})} on the main thread. Each argument reaches
 * Java as a string (objects and numbers as their JSON text); the Java method takes a String[]
 * (all arguments) or one String per argument. Links open inside the view.
 */
public class BridgeWebView extends WebView {

    /** The JavaScript name the bridge object gets on the page. */
    public static final String DEFAULT_NAME = "android";
    private static final String TAG = "BridgeWebView";
    private static final String CHANNEL_PREFIX = "__bridge_";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object bridgeObject;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                injectBridges();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectBridges();
            }
        });
    }

    /** Exposes the object's public methods to page JavaScript as {@code window.android}. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addBridgeInterface(Object object) {
        bridgeObject = object;
        addJavascriptInterface(new Channel(object, mainHandler), CHANNEL_PREFIX + DEFAULT_NAME);
        injectBridges();
    }

    /** Defines, on the current page, one JavaScript function per public method of the object. */
    private void injectBridges() {
        if (bridgeObject != null) {
            evaluateJavascript(shim(DEFAULT_NAME, bridgeObject), null);
        }
    }

    private static String shim(String name, Object object) {
        JSONArray methods = new JSONArray();
        for (Method method : object.getClass().getMethods()) {
            if (method.getDeclaringClass() != Object.class && !Modifier.isStatic(method.getModifiers())) {
                methods.put(method.getName());
            }
        }
        String jsName = JSONObject.quote(name);
        String channel = JSONObject.quote(CHANNEL_PREFIX + name);
        return "(function(){var c=window[" + channel + "];if(!c)return;"
                + "var o=window[" + jsName + "]||{};"
                + methods + ".forEach(function(m){o[m]=function(){var a=[];"
                + "for(var i=0;i<arguments.length;i++){var v=arguments[i];"
                + "a.push(typeof v==='string'?v:JSON.stringify(v));}"
                + "return c.call(m,JSON.stringify(a));};});"
                + "window[" + jsName + "]=o;})();";
    }

    /**
     * The one @JavascriptInterface object per bridge: it finds and runs the Java method. Public, so
     * the WebView's reflection may call it.
     */
    public static final class Channel {
        private final Object target;
        private final Handler mainHandler;

        Channel(Object target, Handler mainHandler) {
            this.target = target;
            this.mainHandler = mainHandler;
        }

        @JavascriptInterface
        public void call(final String methodName, final String argsJson) {
            final String[] args;
            try {
                JSONArray array = new JSONArray(argsJson == null ? "[]" : argsJson);
                args = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    args[i] = array.isNull(i) ? null : String.valueOf(array.get(i));
                }
            } catch (JSONException e) {
                Log.w(TAG, "bad arguments for " + methodName, e);
                return;
            }
            mainHandler.post(() -> invoke(target, methodName, args));
        }
    }

    private static void invoke(Object target, String methodName, String[] args) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            try {
                if (types.length == 1 && types[0] == String[].class) {
                    method.invoke(target, (Object) args);
                    return;
                }
                if (types.length == args.length && allStrings(types)) {
                    method.invoke(target, (Object[]) args);
                    return;
                }
            } catch (Exception e) {
                Log.w(TAG, "bridge call " + methodName + " failed", e);
                return;
            }
        }
        Log.w(TAG, "no bridge method " + methodName + " taking " + args.length + " string(s)");
    }

    private static boolean allStrings(Class<?>[] types) {
        for (Class<?> type : types) {
            if (type != String.class) {
                return false;
            }
        }
        return true;
    }
}
