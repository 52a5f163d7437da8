// Stand-in for the Unity engine's UnityPlayerActivity, so that the plug-in builds and runs without
// Unity: a plain Activity and nothing more. A game ships Unity's own class instead.
package com.unity3d.player;

/**
 * Unity's class starts the engine view; this one shows nothing.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
