// Stand-in for the trade SDK's initialisation callback.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
  void onSuccess();

  void onFailure(int code, String msg);
}
