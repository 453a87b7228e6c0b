// Stand-in for the sign-in service's callback.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
  void onSuccess(int code, String s, String s1);

  void onFailure(int code, String msg);
}
