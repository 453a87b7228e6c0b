/*
 * Exposes the Alibaba Baichuan trade SDK to React Native JavaScript as a native module: JS calls
 * initSdk to start asynchronous SDK setup, opens item detail pages or arbitrary Taobao URLs, and
 * drives the Baichuan login session through promise-returning methods. The page-opening methods
 * only log their outcome, so JS receives no result from them, while login, logout, isLogin and
 * getSession settle a Promise. All instances share static state: the last constructed context and
 * the app key, redirect URI and response type used for tracking and the OAuth URL.
 */
package com.altavan.ali;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeBiz;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.alibaba.fastjson.JSON;
import com.altavan.MainApplication;
import com.altavan.tools.RNToolsManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.IllegalViewOperationException;

import java.util.HashMap;

import javax.annotation.Nonnull;

public class ALiBaiChuanUtil extends ReactContextBaseJavaModule {


  /**
   * Client-type keys matched by the switch in showDetailPage; the match is exact and
   * case-sensitive, so only "H5" in upper case selects the H5 branch.
   */
  private static final String TAOBAO = "taobao";
  private static final String TMALL = "tmall";
  private static final String H5 = "H5";
  private static final String AUTO = "auto";

  /**
   * Static, so each new module instance overwrites the context seen by every other instance.
   */
  private static ReactApplicationContext reactContext;
  // 在阿里百川 - 店铺授权登录 处填写
  private static String appKey = "YOUR_APP_KEY";
  // 授权的回调域名，必须和阿里百川 - 店铺授权登录中的【授权回调域名】 一致
  private static String redirect_uri = "https://www.app.example/";
  // 第三方响应类型
  private static String response_type = "code";

  /**
   * Fills the three static fields into the authorize URL in the order response_type, client_id,
   * redirect_uri, with state fixed at 1212 and view set to wap.
   */
  private static String getAuthUrl() {
    return String.format("https://oauth.m.taobao.com/authorize?response_type=%s&client_id=%s&redirect_uri=%s&state=1212&view=wap", response_type, appKey, redirect_uri);
  }

  public ALiBaiChuanUtil(ReactApplicationContext context) {
    super(context);
    reactContext = context;
  }

  /**
   * 打开商品详情页
   *
   * @param activity   上下文
   * @param id         商品id
   * @param clientType 打开方式
   */
  private static void showDetailPage(Activity activity, String id, String clientType) {
    AlibcShowParams alibcShowParams;

    // taobao and tmall open natively with that client type, H5 opens natively with no client type
    // set, and auto or any other string falls back to OpenType.Auto; a null clientType would throw
    // NullPointerException here, but both callers pass constants.
    switch (clientType) {
      case TAOBAO:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType(TAOBAO);
        break;

      case TMALL:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType(TMALL);
        break;

      case H5:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        break;

      case AUTO:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;

      default:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
    }
    Log.d("Seven", "打开: " + clientType + "," + id);
    // 这里的组合参数的showParams的类型应对应上面page的类型
    AlibcDetailPage page = new AlibcDetailPage(id);
    // 设置自定义参数
    HashMap<String, String> trackMap = new HashMap<>();
    // The same map is attached to the taoke params as extraParams and also passed as the tracking
    // argument of openByBizCode.
    trackMap.put("isv_code", "appisvcode");
    trackMap.put("pageType", "guide");
    trackMap.put("appkey", appKey);

    // Built with three empty strings, then only pid is filled in before use.
    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
    alibcTaokeParams.pid = "YOUR_PID";
    alibcTaokeParams.extraParams = trackMap;
    // Opens the page under the "detail" biz code with plain WebView clients; the callback only
    // logs, so failures never reach JS.
    AlibcTrade.openByBizCode(activity, page, null, new WebViewClient(), new WebChromeClient(), "detail", alibcShowParams, alibcTaokeParams, trackMap, new AlibcTradeCallback() {
      @Override
      public void onTradeSuccess(AlibcTradeResult tradeResult) {
        Log.d("Seven", "打开成功: " + id);
      }

      @Override
      public void onFailure(int code, String msg) {
        Log.d("Seven", "打开失败: " + id);
      }
    });
  }

  /**
   * 打开淘宝详情
   */
  @ReactMethod
  public void showTaobaoDetail(String itemId) {
    // getCurrentActivity can be null when no activity is in the foreground, and that null is
    // passed on to the SDK as is.
    showDetailPage(getCurrentActivity(), itemId, TAOBAO);
  }

  /**
   * 打开天猫详情
   */
  @ReactMethod
  public void showTmallDetail(String itemId) {
    showDetailPage(getCurrentActivity(), itemId, TMALL);
  }


  /**
   * 打开具体页面
   */
  @ReactMethod
  public void openTaobaoUrl(String url) {
    // Forces the Taobao native client and sets a back URL with the hjtyx scheme, the same name the
    // activity registers as its main component.
    AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);
    alibcShowParams.setClientType(TAOBAO);
    alibcShowParams.setBackUrl("hjtyx://");
    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
    alibcTaokeParams.pid = "YOUR_PID";
    //设置自定义打点参数,key如下，供参考
    HashMap<String, String> trackMap = new HashMap<>();
    trackMap.put("isv_code", "appisvcode");
    trackMap.put("pageType", "guide");
    trackMap.put("appkey", appKey);

    // The second argument is an empty string and the target is the raw url from JS, with the same
    // taoke and tracking setup as the detail page.
    AlibcTrade.openByUrl(getCurrentActivity(), "", url,
      null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackMap, new AlibcTradeCallback() {
        @Override
        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
          Log.d("Seven", "onTradeSuccess: " + alibcTradeResult);

        }

        @Override
        public void onFailure(int code, String msg) {
          Log.d("Seven", "onFailure: " + code + "," + msg);
        }
      });
  }


  @ReactMethod
  public void login(final Promise promise) {
    AlibcLogin alibcLogin = AlibcLogin.getInstance();
    // Three outcomes: logged in with a token resolves at once, logged in without a token logs out
    // and logs in again, and not logged in shows the login UI.
    if (alibcLogin.isLogin()) {
      // A session that is null or has an empty topAccessToken counts as unusable even though
      // isLogin is true.
      if (alibcLogin.getSession() != null && !TextUtils.isEmpty(alibcLogin.getSession().topAccessToken)) {
        promise.resolve(null);
      } else {
        // 已登录但没有 token 时先登出再重新登录
        alibcLogin.logout(new AlibcLoginCallback() {
          @Override
          public void onSuccess(int code, String s, String s1) {
            // Only after logout succeeds is the login UI shown, and the promise is settled by that
            // second login, not by the logout.
            alibcLogin.showLogin(new AlibcLoginCallback() {
              @Override
              public void onSuccess(int code, String s, String s1) {
                Log.d("Seven", "re login onSuccess: " + code + "," + s + "," + s1);
                promise.resolve(null);
              }

              @Override
              public void onFailure(int code, String msg) {
                Log.e("Seven", "re login onFailure: " + code + "," + msg);
                promise.reject(String.valueOf(code), msg);
              }
            });
          }

          @Override
          public void onFailure(int code, String msg) {
            // Rejection codes are the SDK's integer codes converted to strings, so JS sees for
            // example "-1" rather than a number.
            promise.reject(String.valueOf(code), msg);
          }
        });
      }
    } else {
      // Fresh login path; the promise resolves with null, so JS must call getSession to read the
      // session.
      alibcLogin.showLogin(new AlibcLoginCallback() {
        @Override
        public void onSuccess(int code, String s, String s1) {
          Log.d("Seven", "login onSuccess: " + code + "," + s + "," + s1);
          promise.resolve(null);
        }

        @Override
        public void onFailure(int code, String msg) {
          Log.e("Seven", "login onFailure: " + code + "," + msg);
          promise.reject(String.valueOf(code), msg);
        }
      });
    }
  }

  @ReactMethod
  public void logout(final Promise promise) {
    AlibcLogin alibcLogin = AlibcLogin.getInstance();
    // Resolving when already logged out lets JS call logout repeatedly without an error.
    if (!alibcLogin.isLogin()) {
      promise.resolve(null);
      return;
    }

    alibcLogin.logout(new AlibcLoginCallback() {
      @Override
      public void onSuccess(int code, String s, String s1) {
        Log.d("Seven", "logout onSuccess: " + code + "," + s + "," + s1);
        promise.resolve(null);
      }

      @Override
      public void onFailure(int code, String msg) {
        Log.e("Seven", "logout onFailure: " + code + "," + msg);
        promise.reject(String.valueOf(code), msg);
      }
    });
  }

  /**
   * 返回给ui侧
   */
  @ReactMethod
  public void isLogin(final Promise promise) {
    // Resolves with the SDK's boolean directly, with no session or token check as login does.
    promise.resolve(AlibcLogin.getInstance().isLogin());
  }

  /**
   * 返回给ui侧
   */
  @ReactMethod
  public void getSession(final Promise promise) {
    // The session object is serialized with fastjson, so JS receives a JSON string it must parse
    // itself.
    promise.resolve(JSON.toJSONString(AlibcLogin.getInstance().getSession()));
  }

  // 初始化阿里百川
  @ReactMethod
  public void initSdk() {
    // Debug logging is switched on for both SDK layers before the version and init steps.
    AlibcTradeCommon.turnOnDebug();
    AlibcTradeBiz.turnOnDebug();
    // 设置全局的app版本信息
    try {
      // A null package info leaves the ISV version unset; only the caught exception applies the
      // fallback version string.
      PackageInfo packageInfo = RNToolsManager.getPackageInfo(getReactApplicationContext());
      if (packageInfo != null) {
        AlibcTradeCommon.setIsvVersion(packageInfo.versionName);
      }
    } catch (IllegalViewOperationException e) {
      AlibcTradeCommon.setIsvVersion("1.0.0-unknow");
    }

    // Initializes against the application instance rather than the React context; success or
    // failure is only logged and no promise is settled.
    AlibcTradeSDK.asyncInit(MainApplication.instance, new AlibcTradeInitCallback() {
      @Override
      public void onSuccess() {
        Log.d("Seven", "onSuccess: 初始化成功");
      }

      @Override
      public void onFailure(int code, String msg) {
        Log.d("Seven", "onFailure: 初始化失败, " + code + "," + msg);
      }

    });
  }


  /**
   * 返回给JS的模块名
   */
  @Nonnull
  @Override
  public String getName() {
    // JS looks this module up under exactly this name in NativeModules.
    return "ALiBaiChuanUtil";
  }
}
