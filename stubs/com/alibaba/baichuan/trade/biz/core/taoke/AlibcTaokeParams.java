// Stand-in for the trade SDK's affiliate settings.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
  public String pid;
  public Map<String, String> extraParams;

  public AlibcTaokeParams(String pid, String unionId, String subPid) {
    this.pid = pid;
  }
}
