/*
 * Logs, runs the platform onCreate first, then passes this Application to
 * AndroidUtils.OnApplicationCreate.
 */
package com.caltador.common;

//unity通用Application类
public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        UnityUtils.Log("全局父类Application onCreate调用");
        super.onCreate();
        AndroidUtils.OnApplicationCreate(this);
    }
}
