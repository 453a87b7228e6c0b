// Stand-in for the trade SDK's start: it counts as initialised once given an application.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
  public static boolean initialized;

  public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
    if (application == null) {
      callback.onFailure(-1, "no application");
      return;
    }
    initialized = true;
    callback.onSuccess();
  }
}
