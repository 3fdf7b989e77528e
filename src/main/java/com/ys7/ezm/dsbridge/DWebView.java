/*
 * Lets page JavaScript call Java. The constructor turns on JavaScript and exposes a Bridge as
 * _dsbridge, and addJavascriptObject fills a map of namespaces. Bridge.call resolves
 * "namespace.method" through findMethod and invokes it either synchronously or asynchronously,
 * always answering with a JSON string of code and data. An asynchronous result comes back later
 * through a CompletionHandler to callBack, which posts a script to the main thread. A call finds
 * nothing until its object has been registered.
 */
package com.ys7.ezm.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 能让 H5 调用原生方法的 WebView（dsbridge 协议）：页面调用
 * window._dsbridge.call("命名空间.方法名", JSON.stringify({data: 参数, _dscbstub: 回调名}))，
 * 这里找到 addJavascriptObject 登记的对象上带 @JavascriptInterface 的同名方法并调用；
 * 参数为 (Object) 的是同步方法，返回值直接交回；参数为 (Object, CompletionHandler) 的是异步方法，
 * handler.complete 时调用页面的回调函数
 */
public class DWebView extends WebView {

    /**
     * Keyed by namespace, with "" holding the object whose methods are called without a prefix;
     * registering under the same namespace again replaces the earlier object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * JavaScript interface calls arrive on a WebView background thread, but evaluateJavascript has
     * to run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /**
     * 登记供 H5 调用的对象；namespace 为 null 时方法名不带命名空间
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                // The name is split at the last dot, so "a.b.say" gives namespace "a.b" and method
                // "say". With no dot, dot is -1, which gives namespace "" and the whole name.
                int dot = methodName.lastIndexOf('.');
                Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                JSONObject args = new JSONObject(argStr);
                Object data = args.opt("data");
                // A missing callback stub means the page expects a synchronous answer.
                final String callback = args.optString("_dscbstub", null);
                // Code starts at -1, so an early return or a caught exception reports failure.
                ret.put("code", -1);
                if (target == null) {
                    return ret.toString();
                }
                // The asynchronous form is tried only when the page passed a callback; if no such
                // method exists, the lookup falls back to the one-argument form.
                Method method = findMethod(target.getClass(), name, true);
                if (method != null && callback != null) {
                    method.setAccessible(true);
                    method.invoke(target, data, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            callBack(callback, retValue);
                        }
                    });
                    // Code 0 here only means the call was accepted; the result reaches the page
                    // later through callBack, possibly after this method has returned.
                    ret.put("code", 0);
                    return ret.toString();
                }
                method = findMethod(target.getClass(), name, false);
                if (method != null) {
                    method.setAccessible(true);
                    ret.put("data", method.invoke(target, data));
                    ret.put("code", 0);
                }
            } catch (Exception e) {
                // Exceptions, including ones thrown inside the invoked method, stop here, and the
                // page gets the code -1 set earlier.
                e.printStackTrace();
            }
            return ret.toString();
        }
    }

    private static Method findMethod(Class<?> clazz, String name, boolean async) {
        // getDeclaredMethods covers only the class's own methods, not inherited ones; the first
        // match wins.
        for (Method method : clazz.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && types.length == (async ? 2 : 1) && (!async || types[1] == CompletionHandler.class)) {
                return method;
            }
        }
        return null;
    }

    /**
     * 在主线程调用页面登记的回调函数，传入 {code:0, data:结果} 的 data，然后删除该回调
     */
    private void callBack(final String callback, Object retValue) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("data", retValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, callback "cb1" with result 5 gives try{cb1({"code":0,"data":5}.data);delete
        // window.cb1;}catch(e){}, so an error in the page's function stays inside the page.
        final String script = "try{" + callback + "(" + ret + ".data);delete window." + callback + ";}catch(e){}";
        // Posted because complete may be called from any thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
