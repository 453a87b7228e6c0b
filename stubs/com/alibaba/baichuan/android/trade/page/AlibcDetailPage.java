// Stand-in for the trade SDK's item detail page: the item's address.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {
  public final String url;

  public AlibcDetailPage(String itemId) {
    url = "https://item.taobao.com/item.htm?id=" + itemId;
  }
}
