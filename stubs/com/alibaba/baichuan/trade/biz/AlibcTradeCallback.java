// Stand-in for the trade SDK's callback for an opened page.
package com.alibaba.baichuan.trade.biz;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
  void onTradeSuccess(AlibcTradeResult tradeResult);

  void onFailure(int code, String msg);
}
