/*
 * Base Unity activity that passes each lifecycle event it overrides (create, resume, pause,
 * destroy) to AndroidUtils after calling the superclass, so hook classes listed in the manifest
 * run after the Unity player has handled the event.
 */
package com.caltador.common;

import android.os.Bundle;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

//unity通用配置类
public class Activity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UnityUtils.Log("全局父类Activity onCreate调用");
        super.onCreate(savedInstanceState);
        // Hooks receive the same saved-state bundle, which is null on a fresh start.
        AndroidUtils.OnActivityCreate(this, savedInstanceState);
        //防止该activity出现锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        UnityUtils.Log("全局父类Activity onResume 调用");
        super.onResume();
        AndroidUtils.OnActivityResume(this);
    }

    @Override
    protected void onPause() {
        UnityUtils.Log("全局父类Activity onPause 调用");
        super.onPause();
        AndroidUtils.OnActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        UnityUtils.Log("全局父类Activity onDestroy 调用");
        super.onDestroy();
        AndroidUtils.OnActivityDestroy(this);
    }
}
