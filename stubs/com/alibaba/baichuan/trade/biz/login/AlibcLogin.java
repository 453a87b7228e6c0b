// Stand-in for the sign-in service: signing in makes a session with a new token.
package com.alibaba.baichuan.trade.biz.login;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;

import java.util.UUID;

public class AlibcLogin {
  private static final AlibcLogin sInstance = new AlibcLogin();
  private Session mSession;

  public static AlibcLogin getInstance() {
    return sInstance;
  }

  public boolean isLogin() {
    return mSession != null;
  }

  public Session getSession() {
    return mSession;
  }

  /**
   * Signs in at once with a random token; the SDK first shows a Taobao authorisation page.
   */
  public void showLogin(AlibcLoginCallback callback) {
    if (!AlibcTradeSDK.initialized) {
      callback.onFailure(-1, "SDK not initialised");
      return;
    }
    mSession = new Session();
    mSession.topAccessToken = UUID.randomUUID().toString();
    callback.onSuccess(0, "", "");
  }

  public void logout(AlibcLoginCallback callback) {
    mSession = null;
    callback.onSuccess(0, "", "");
  }

  public static class Session {
    public String topAccessToken;
  }
}
