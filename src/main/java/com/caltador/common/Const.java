/*
 * Holds the id table shared with Unity. Unity sends a request as a number, and
 * MethodEnum.GetByValue turns it back into a constant. Replies go out under a constant's name()
 * rather than its number.
 */
package com.caltador.common;

//Unity与Android之间的通用常量
public final class Const {
    /**
     * Requests Unity sends (value is the id it passes to ChannelProvider.OnUnityCallback) and the
     * On* replies sent back by name; each reply's id is its request's id plus 100.
     */
    public enum MethodEnum {
        InitSdk(1),
        InitAdSdk(2),
        Login(3),
        Logout(4),
        Common(5),
        InitAd(6),
        LoadAd(7),
        PlayAd(8),
        DestroyAd(9),
        InitIAP(10),
        InitiatePurchase(11),
        FinishTransaction(12),
        RestorePurchases(13),
        RetrieveProducts(14),
        RetrieveTransaction(15),
        IsIdentityVerification(16),
        TryIdentityVerification(17),
        RequestPermission(18),
        Quit(19),

        /**
         * UnityUtils.SendMessage uses these names as the Unity method to call, so renaming a reply
         * constant changes which method the game receives.
         */
        OnInitSdk(101),
        OnInitAdSdk(102),
        OnLogin(103),
        OnLogout(104),
        OnCommon(105),
        OnInitAd(106),
        OnLoadAd(107),
        OnPlayAd(108),
        OnDestroyAd(109),
        OnInitIAP(110),
        OnInitiatePurchase(111),
        OnFinishTransaction(112),
        OnRestorePurchases(113),
        OnRetrieveProducts(114),
        OnRetrieveTransaction(115),
        OnIsIdentityVerification(116),
        OnTryIdentityVerification(117),
        OnRequestPermission(118),
        OnQuit(119);

        /**
         * The values are unique, so each id maps to at most one constant.
         */
        private final int value;

        MethodEnum(int value) {
            this.value = value;
        }

        //根据Unity传来的id查找，不存在时返回null
        public static MethodEnum GetByValue(int value) {
            // This is a linear scan over all 38 constants. For example, 6 gives InitAd, 106 gives
            // OnInitAd, and 0 gives null.
            for (MethodEnum methodEnum : values()) {
                if (methodEnum.value == value) {
                    return methodEnum;
                }
            }
            return null;
        }
    }
}
