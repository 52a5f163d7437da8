/*
 * Declares one handler per request constant of Const.MethodEnum, with the same name. Adding a
 * request means adding both the constant and the method here. Each handler gets the param text
 * Unity sent, unparsed; the tests send JSON such as {"adType":"banner"}.
 */
package com.caltador.common;

//渠道接口：Unity的每个请求对应一个处理方法
public interface IChannelProvider {
    void InitSdk(String param);

    void InitAdSdk(String param);

    void InitAd(String param);

    void LoadAd(String param);

    void PlayAd(String param);

    void Common(String param);

    void Logout(String param);

    void DestroyAd(String param);

    void RequestPermission(String param);

    void Login(String param);

    void InitiatePurchase(String param);

    void Quit(String param);

    void FinishTransaction(String param);

    void InitIAP(String param);

    void RestorePurchases(String param);

    void RetrieveProducts(String param);

    void RetrieveTransaction(String param);

    void IsIdentityVerification(String param);

    void TryIdentityVerification(String param);
}
