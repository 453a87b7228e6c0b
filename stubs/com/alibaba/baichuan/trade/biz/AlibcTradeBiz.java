// Stand-in for the trade SDK's business layer switch.
package com.alibaba.baichuan.trade.biz;

public class AlibcTradeBiz {
  public static boolean debug;

  public static void turnOnDebug() {
    debug = true;
  }
}
