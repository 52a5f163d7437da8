/*
 * Writes logs under logcat tag "Unity" and sends replies to the Unity GameObject named
 * ChannelCallback.
 */
package com.caltador.common;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

//Unity通信工具类
public final class UnityUtils {
    //Unity场景中接收回调的GameObject名称
    private static final String GAME_OBJECT = "ChannelCallback";

    public static void Log(String msg) {
        Log.d("Unity", msg);
    }

    //无数据的回调，消息为空字符串
    public static void SendMessage(Const.MethodEnum method) {
        SendMessage(method, "");
    }

    //以枚举名（如OnInitAd）作为Unity方法名发送回调
    public static void SendMessage(Const.MethodEnum method, String msg) {
        Log("SendMessage: " + method.name() + " msg: " + msg);
        // The scene needs an object with exactly this name and a method named like the constant,
        // for example OnInitAd.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method.name(), msg);
    }
}
