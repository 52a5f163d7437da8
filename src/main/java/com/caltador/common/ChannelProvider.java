/*
 * OnUnityCallback turns the integer sent from Unity into a Const.MethodEnum and calls the matching
 * handler. Each default handler answers Unity at once through UnityUtils.SendMessage with the
 * paired On* message. A subclass overrides a handler to replace its default reply. The
 * purchase-result, product and identity handlers echo the incoming parameter unchanged, the ad
 * handlers reply with a small JSON object built from the request's adType, and the rest send no
 * payload.
 */
package com.caltador.common;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelProvider implements IChannelProvider {
    /**
     * Each enum constant named in the switch maps to the handler of the same name; a value whose
     * constant is not listed, such as one of the On* replies, reaches default and is ignored.
     */
    public void OnUnityCallback(int value, String param) {
        Const.MethodEnum methodEnum = Const.MethodEnum.GetByValue(value);

        UnityUtils.Log("OnUnityCallback: value: " + value + " name: " + methodEnum.name() + " json: " + param);

        switch (methodEnum) {
            case InitSdk: {
                InitSdk(param);
                break;
            }
            case InitAdSdk: {
                InitAdSdk(param);
                break;
            }
            case Common:
                Common(param);
                break;
            case Logout:
                Logout(param);
                break;
            case InitAd:
                InitAd(param);
                break;
            case LoadAd:
                LoadAd(param);
                break;
            case PlayAd:
                PlayAd(param);
                break;
            case DestroyAd:
                DestroyAd(param);
                break;
            case InitiatePurchase:
                InitiatePurchase(param);
                break;
            case FinishTransaction:
                FinishTransaction(param);
                break;
            case RestorePurchases:
                RestorePurchases(param);
                break;
            case RetrieveProducts:
                RetrieveProducts(param);
                break;
            case RetrieveTransaction:
                RetrieveTransaction(param);
                break;
            case IsIdentityVerification:
                IsIdentityVerification(param);
                break;
            case TryIdentityVerification:
                TryIdentityVerification(param);
                break;
            case RequestPermission:
                RequestPermission(param);
                break;
            case Login:
                Login(param);
                break;
            case Quit:
                Quit(param);
                break;
            case InitIAP:
                // With no break, InitIAP continues into default, which only breaks, so nothing
                // else runs.
                InitIAP(param);
            default:
                break;
        }

    }

    @Override
    public void InitSdk(String param) {
        // Unity receives OnInitSdk immediately, and no SDK work is done here.
        UnityUtils.SendMessage(Const.MethodEnum.OnInitSdk);
    }

    @Override
    public void InitAdSdk(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnInitAdSdk);

    }

    /**
     * The reply's result is always true; with a null adType, JSONObject.put removes that key, so
     * Unity then gets only {"result":true}.
     */
    @Override
    public void InitAd(String param) {
        String adType = null;
        try {
            JSONObject json = new JSONObject(param);//json转化
            // getString throws when the key is missing, and the catch leaves adType null.
            adType = json.getString("adType");//获取数据
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is a new object rather than the parsed request, so extra request fields are
        // not echoed back.
        JSONObject json = new JSONObject();
        try {
            //返回广告是否初始化成功
            boolean result = true;
            json.put("result", result);
            json.put("adType", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UnityUtils.SendMessage(Const.MethodEnum.OnInitAd, json.toString());
    }

    @Override
    public void LoadAd(String param) {
        String adType = null;
        try {
            JSONObject json = new JSONObject(param);//json转化
            adType = json.getString("adType");//获取数据
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();
        try {
            //返回广告是否下载成功
            boolean result = false;
            json.put("result", result);
            json.put("adType", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UnityUtils.SendMessage(Const.MethodEnum.OnLoadAd, json.toString());
    }

    @Override
    public void PlayAd(String param) {
        //广告播放回调
        String adType = null;
        try {
            JSONObject json = new JSONObject(param);//json转化
            adType = json.getString("adType");//获取数据
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();
        try {
            //返回广告是否播放成功
            boolean result = false;
            json.put("result", result);
            json.put("adType", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UnityUtils.SendMessage(Const.MethodEnum.OnPlayAd, json.toString());
    }

    @Override
    public void Common(String param) {
        // Sent without a payload, so the param from Unity is discarded.
        UnityUtils.SendMessage(Const.MethodEnum.OnCommon);
    }

    @Override
    public void Logout(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnLogout);
    }

    @Override
    public void DestroyAd(String param) {
        // Both fields start as null and 0. Because adType is read first, a request missing adType
        // also leaves destroyType at 0 even when it is present; for example, {"destroyType":2}
        // gets the reply {"destroyType":0}.
        String adType = null;
        int destroyType = 0;
        try {
            JSONObject json = new JSONObject(param);//json转化
            //广告种类
            adType = json.getString("adType");//获取数据

            destroyType = json.getInt("destroyType");//获取数据
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();
        try {
            json.put("adType", adType);
            json.put("destroyType", destroyType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UnityUtils.SendMessage(Const.MethodEnum.OnDestroyAd, json.toString());
    }

    @Override
    public void RequestPermission(String param) {
        //权限获取回调
        UnityUtils.SendMessage(Const.MethodEnum.OnRequestPermission);
    }

    @Override
    public void Login(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnLogin);
    }

    @Override
    public void InitiatePurchase(String param) {
        // Unlike FinishTransaction and RestorePurchases, this purchase entry sends no payload
        // back.
        UnityUtils.SendMessage(Const.MethodEnum.OnInitiatePurchase);
    }

    /**
     * Replies with result false and ignores param.
     */
    @Override
    public void Quit(String param) {
        JSONObject json = new JSONObject();
        try {
            boolean result = false;
            json.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UnityUtils.SendMessage(Const.MethodEnum.OnQuit, json.toString());
    }

    @Override
    public void FinishTransaction(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnFinishTransaction, param);

    }

    @Override
    public void InitIAP(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnInitIAP, param);

    }

    @Override
    public void RestorePurchases(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnRestorePurchases, param);
    }

    @Override
    public void RetrieveProducts(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnRetrieveProducts, param);
    }

    @Override
    public void RetrieveTransaction(String param) {
        UnityUtils.SendMessage(Const.MethodEnum.OnRetrieveTransaction, param);
    }

    @Override
    public void IsIdentityVerification(String param) {
        // param goes back unchanged, so whatever Unity sent is returned as the answer.
        UnityUtils.SendMessage(Const.MethodEnum.OnIsIdentityVerification, param);


    }

    @Override
    public void TryIdentityVerification(String param) {
        //执行实名认证回调
        UnityUtils.SendMessage(Const.MethodEnum.OnTryIdentityVerification, param);
    }

}
