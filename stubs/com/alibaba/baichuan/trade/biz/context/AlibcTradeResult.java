// Stand-in for the trade SDK's result of an opened page.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
