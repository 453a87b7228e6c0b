// Stand-in for the trade SDK's common settings.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
  public static boolean debug;
  public static String isvVersion;

  public static void turnOnDebug() {
    debug = true;
  }

  public static void setIsvVersion(String version) {
    isvVersion = version;
  }
}
