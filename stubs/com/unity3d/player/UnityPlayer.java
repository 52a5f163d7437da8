// Stand-in for the Unity engine's UnityPlayer: UnitySendMessage only logs what it receives (tag
// "UnityPlayer"), so a run shows each reply. A game ships Unity's own class instead.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Unity's version delivers the call to the named GameObject; here no game code runs.
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
