// Stand-in for the trade SDK's page opener: the activity starts an ACTION_VIEW intent for the page.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
  public static void openByBizCode(Activity activity, AlibcDetailPage page, WebView webView, WebViewClient webViewClient,
      WebChromeClient webChromeClient, String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
      Map<String, String> trackParams, AlibcTradeCallback callback) {
    openByUrl(activity, bizCode, page.url, webView, webViewClient, webChromeClient, showParams, taokeParams, trackParams, callback);
  }

  /**
   * Ignores the web view, its clients and the track parameters, and reports success as soon as the
   * intent starts; the SDK instead shows the page in a web view passed to it.
   */
  public static void openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
      WebChromeClient webChromeClient, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
      Map<String, String> trackParams, AlibcTradeCallback callback) {
    if (activity == null) {
      callback.onFailure(-1, "no activity");
      return;
    }
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .putExtra("openType", showParams.openType)
        .putExtra("clientType", showParams.clientType)
        .putExtra("backUrl", showParams.backUrl)
        .putExtra("pid", taokeParams.pid));
    callback.onTradeSuccess(new AlibcTradeResult());
  }
}
