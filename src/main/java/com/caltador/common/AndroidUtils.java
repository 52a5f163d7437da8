/*
 * Reads class names from the application's manifest meta-data and calls a lifecycle method on each
 * one by reflection, and also offers helpers that read single meta-data values. Every On* entry
 * point asks initReflactionMethod for a list of class and method pairs, using the keys app1Package
 * to app5Package for the application and activity1Package to activity5Package for activities. It
 * then loads each class, creates an instance with its no-argument constructor and invokes the
 * method named after the event, passing the application or activity. The meta-data is read again
 * on every call, and no state is kept between calls.
 */
package com.caltador.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

//Android通用功能类
public final class AndroidUtils {
    /**
     * Runs onCreate(Application) on each class from the app*Package keys; each class needs a
     * public no-argument constructor and a public method with that signature, otherwise the
     * exception is printed and the remaining entries are skipped.
     */
    public static void OnApplicationCreate(android.app.Application application) {
        try {
            ArrayList<MethodCfgHelper> list = initReflactionMethod(application, true, "onCreate");

            if (list != null) {
                Class[] params = {android.app.Application.class};
                UnityUtils.Log("OnApplicationCreate size:" + list.size());
                for (int i = 0; i < list.size(); ++i) {
                    Class<?> _thisClass = Class.forName(list.get(i)._class);
                    Object _instance = _thisClass.newInstance();
                    Method func = _thisClass.getMethod(list.get(i)._method, params);

                    UnityUtils.Log("OnApplicationCreate:" + list.get(i)._class + " :" + list.get(i)._method);

                    func.invoke(_instance, application);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same lookup as OnApplicationCreate but with the activity*Package keys; the target
     * method must accept (Activity, Bundle), and the bundle is passed through unchanged.
     */
    public static void OnActivityCreate(android.app.Activity activity, Bundle savedInstanceState) {
        try {
            ArrayList<MethodCfgHelper> list = initReflactionMethod(activity, false, "onCreate");
            if (list != null) {
                Class[] params = {android.app.Activity.class, Bundle.class};
                UnityUtils.Log("OnActivityCreate size:" + list.size());
                for (int i = 0; i < list.size(); ++i) {
                    Class<?> _thisClass = Class.forName(list.get(i)._class);
                    Object _instance = _thisClass.newInstance();
                    Method func = _thisClass.getMethod(list.get(i)._method, params);
                    UnityUtils.Log("OnActivityCreate:" + list.get(i)._class + " :" + list.get(i)._method);
                    func.invoke(_instance, activity, savedInstanceState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void OnActivityResume(android.app.Activity activity) {
        try {
            ArrayList<MethodCfgHelper> list = initReflactionMethod(activity, false, "onResume");
            // A null list means the meta-data could not be read, so nothing is invoked.
            if (list != null) {
                Class[] params = {android.app.Activity.class};
                for (int i = 0; i < list.size(); ++i) {
                    Class<?> _thisClass = Class.forName(list.get(i)._class);
                    // A new instance is created here as well, so per-instance fields set by the
                    // same class during onCreate are not seen in this callback.
                    Object _instance = _thisClass.newInstance();
                    Method func = _thisClass.getMethod(list.get(i)._method, params);
                    func.invoke(_instance, activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void OnActivityPause(android.app.Activity activity) {
        try {
            // Mirrors OnActivityResume with the method name onPause; entries run in key order,
            // activity1Package through activity5Package.
            ArrayList<MethodCfgHelper> list = initReflactionMethod(activity, false, "onPause");
            if (list != null) {
                Class[] params = {android.app.Activity.class};
                for (int i = 0; i < list.size(); ++i) {
                    Class<?> _thisClass = Class.forName(list.get(i)._class);
                    Object _instance = _thisClass.newInstance();
                    Method func = _thisClass.getMethod(list.get(i)._method, params);
                    func.invoke(_instance, activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the activity's onDestroy after super.onDestroy, with the same single-Activity
     * signature as resume and pause.
     */
    public static void OnActivityDestroy(android.app.Activity activity) {
        try {
            ArrayList<MethodCfgHelper> list = initReflactionMethod(activity, false, "onDestroy");
            if (list != null) {
                Class[] params = {android.app.Activity.class};
                for (int i = 0; i < list.size(); ++i) {
                    Class<?> _thisClass = Class.forName(list.get(i)._class);
                    Object _instance = _thisClass.newInstance();
                    Method func = _thisClass.getMethod(list.get(i)._method, params);
                    func.invoke(_instance, activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //通过metaData返回meta-data的值的字符串形式，不存在时返回空字符串
    public static String getMetaDataValue(Context context, String name) {
        PackageManager mPackageManager = context.getPackageManager();
        Object value = null;
        try {
            // Any failure here, including a missing package, is swallowed and falls through to the
            // empty-string default.
            ApplicationInfo ai = mPackageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null && ai.metaData != null) {
                // Bundle.get returns the raw object, so a numeric manifest value such as
                // android:value="1", which is stored as an Integer, is still turned into the
                // string "1" by toString below.
                value = ai.metaData.get(name);
            }
        } catch (Exception e) {
        }

        if (value == null) {
            value = new String();
        }

        Log.d("Unity", "getMetaDataValue: " + name + " value:" + value.toString());
        return value.toString();
    }


    //获取app名称，失败时返回包名
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appName = applicationInfo.loadLabel(packageManager).toString();
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return context.getPackageName();
    }

    //获取渠道号
    //manifest.xml文件下的Application meta-data配置区域写
    //<meta-data android:name="umeng_channel" android:value="huawei" />
    public static String getChannel(Context context) {
        return getMetaDataValue(context, "umeng_channel");
    }

    //是否开启详细网络层日志debug
    //manifest.xml文件下的Application meta-data配置区域写
    //值为0代表不开启，值为1代表开启
    //<meta-data android:name="NetworkLogDebug" android:value="1" />
    public static boolean getOpenDebug(Context context) {
        // Any value other than exactly "1", including a missing key, yields false.
        return getMetaDataValue(context, "NetworkLogDebug").equals("1");
    }

    //从meta-data中读取最多5个需要反射调用的类，出错时返回null
    private static ArrayList<MethodCfgHelper> initReflactionMethod(Context context, boolean application, String methodName) {

        try {
            // Entries are appended in key order 1 to 5, and missing or blank keys are skipped; for
            // example, app1Package="a.B" and app3Package="c.D" give the pairs a.B.methodName and
            // c.D.methodName.
            ArrayList<MethodCfgHelper> result = new ArrayList<MethodCfgHelper>();

            if (application) {
                // If the application has no meta-data block, metaData is null and getString
                // throws; the catch below then returns null, so callers invoke nothing.
                Bundle bundle = context.getPackageManager().getApplicationInfo
                        (context.getPackageName(), PackageManager.GET_META_DATA).metaData;

                // getString returns the null default for a missing key, and also when the key
                // holds a value that is not a string.
                String app1 = bundle.getString("app1Package", null);
                String app2 = bundle.getString("app2Package", null);
                String app3 = bundle.getString("app3Package", null);
                String app4 = bundle.getString("app4Package", null);
                String app5 = bundle.getString("app5Package", null);

                GetMethodInfo(result, app1, methodName);
                GetMethodInfo(result, app2, methodName);
                GetMethodInfo(result, app3, methodName);
                GetMethodInfo(result, app4, methodName);
                GetMethodInfo(result, app5, methodName);
            } else {
                Bundle bundle = context.getPackageManager().getApplicationInfo
                        (context.getPackageName(), PackageManager.GET_META_DATA).metaData;

                String app1 = bundle.getString("activity1Package", null);
                String app2 = bundle.getString("activity2Package", null);
                String app3 = bundle.getString("activity3Package", null);
                String app4 = bundle.getString("activity4Package", null);
                String app5 = bundle.getString("activity5Package", null);

                GetMethodInfo(result, app1, methodName);
                GetMethodInfo(result, app2, methodName);
                GetMethodInfo(result, app3, methodName);
                GetMethodInfo(result, app4, methodName);
                GetMethodInfo(result, app5, methodName);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void GetMethodInfo(ArrayList<MethodCfgHelper> result, String _class, String method) {

        // Null or empty names are dropped here, so unused numbered slots cost nothing; a class
        // listed twice is kept twice and runs twice.
        if (_class == null || _class.isEmpty()) {
            return;
        }

        MethodCfgHelper temp = new MethodCfgHelper();
        temp._class = _class;
        temp._method = method;
        result.add(temp);
    }
}
