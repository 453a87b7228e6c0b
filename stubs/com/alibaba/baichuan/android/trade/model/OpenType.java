// Stand-in for the trade SDK's ways of opening a page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
  Native, Auto
}
