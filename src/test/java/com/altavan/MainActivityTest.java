/*
 * Starts MainActivity under Robolectric, then calls the ALiBaiChuanUtil native module directly.
 * The tests check the intents it starts, what it logs under the tag Seven and how it settles
 * promises. launch creates a fresh activity before each test and takes the react context and
 * module from the application's host. Tests that need a current activity then start and resume it.
 * The call helper captures promise outcomes in a Result.
 */
package com.altavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.altavan.ali.ALiBaiChuanUtil;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The sign-in SDK keeps its state for the JVM: the initSdk test, which needs it uninitialised, runs first of those that use it.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainActivityTest {
  private ActivityController<MainActivity> controller;
  private ReactContext reactContext;
  private ALiBaiChuanUtil module;

  @Before
  public void launch() {
    // create() alone leaves the react context without a current activity, which the
    // detail-before-resume test relies on.
    controller = Robolectric.buildActivity(MainActivity.class).create();
    reactContext = ((ReactApplication) controller.get().getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
    module = (ALiBaiChuanUtil) reactContext.getNativeModule("ALiBaiChuanUtil");
  }

  @Test
  public void startShowsTheSplashAndRunsHjtyxWithTheModules() {
    // Resuming makes this activity the react context's current activity, which the last assertion
    // reads back through the module.
    MainActivity activity = controller.start().resume().get();
    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    TextView launchScreen = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("hjtyx", launchScreen.getText().toString());
    ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertFalse(root.isFabric());
    assertEquals("hjtyx", root.getJSModuleName());
    assertNotNull(reactContext.getNativeModule("SplashScreen"));
    assertSame(activity, module.getCurrentActivity());
  }

  /**
   * Takes the next intent started from the activity, which also removes it from the queue, and
   * checks the view action, URL, client type, Native open type and pid. An empty queue fails with
   * a NullPointerException.
   */
  private static Intent opened(MainActivity activity, String url, String clientType) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(url, intent.getDataString());
    assertEquals(clientType, intent.getStringExtra("clientType"));
    assertEquals(OpenType.Native, intent.getSerializableExtra("openType"));
    assertEquals("YOUR_PID", intent.getStringExtra("pid"));
    return intent;
  }

  @Test
  public void showDetailOpensTheItemInTaobaoOrTmall() {
    MainActivity activity = controller.start().resume().get();
    module.showTaobaoDetail("42");
    opened(activity, "https://item.taobao.com/item.htm?id=42", "taobao");
    // The Tmall call opens the same item address, and only the clientType extra tells the two
    // apart. The Taobao intent was already consumed by the first check.
    module.showTmallDetail("42");
    opened(activity, "https://item.taobao.com/item.htm?id=42", "tmall");
  }

  @Test
  public void openTaobaoUrlOpensTheUrlWithTheBackUrl() {
    MainActivity activity = controller.start().resume().get();
    module.openTaobaoUrl("https://s.taobao.com/search?q=tea");
    assertEquals("hjtyx://", opened(activity, "https://s.taobao.com/search?q=tea", "taobao").getStringExtra("backUrl"));
  }

  private static boolean logged(String message) {
    return ShadowLog.getLogsForTag("Seven").stream().anyMatch(log -> log.msg.equals(message));
  }

  @Test
  public void detailBeforeResumeOpensNothingAndLogsTheFailure() {
    // With no current activity nothing can start, so the module logs the failure with the item id
    // instead.
    module.showTaobaoDetail("42");
    assertNull(shadowOf(controller.get()).getNextStartedActivity());
    assertTrue(logged("打开失败: 42"));
  }

  /**
   * Records how the module settled a promise. resolve keeps the value and sets resolved, while
   * reject keeps only the code, so a rejected call leaves resolved false and value null.
   */
  private static class Result implements Promise {
    Object value;
    String code;
    boolean resolved;

    @Override
    public void resolve(Object value) {
      this.value = value;
      resolved = true;
    }

    @Override
    public void reject(String code, String message) {
      this.code = code;
    }
  }

  /**
   * Runs one promise-taking module method and returns what it settled, e.g.
   * call(ALiBaiChuanUtil::login).code is -1 before initSdk.
   */
  private Result call(BiConsumer<ALiBaiChuanUtil, Promise> method) {
    Result result = new Result();
    method.accept(module, result);
    return result;
  }

  @Test
  public void initSdkSetsTheIsvVersionAndLetsLoginSucceed() {
    assertEquals("-1", call(ALiBaiChuanUtil::login).code);
    module.initSdk();
    assertEquals("1.0.9", AlibcTradeCommon.isvVersion);
    assertTrue(logged("onSuccess: 初始化成功"));
    assertTrue(call(ALiBaiChuanUtil::login).resolved);
  }

  @Test
  public void isLoginAndGetSessionGiveTheSession() {
    module.initSdk();
    call(ALiBaiChuanUtil::login);
    assertEquals(true, call(ALiBaiChuanUtil::isLogin).value);
    String token = AlibcLogin.getInstance().getSession().topAccessToken;
    // getSession is expected to give a JSON string, and only the topAccessToken pair with the
    // current token is matched.
    assertTrue(((String) call(ALiBaiChuanUtil::getSession).value).contains("\"topAccessToken\":\"" + token + "\""));
  }

  @Test
  public void loginKeepsAHeldTokenAndRenewsAnEmptyOne() {
    module.initSdk();
    call(ALiBaiChuanUtil::login);
    AlibcLogin.Session session = AlibcLogin.getInstance().getSession();
    String token = session.topAccessToken;
    // A second login while a token is held must keep the same session object and token.
    assertTrue(call(ALiBaiChuanUtil::login).resolved);
    assertSame(session, AlibcLogin.getInstance().getSession());
    assertEquals(token, session.topAccessToken);

    // Blanking the token makes the next login sign in again, which brings a new token.
    session.topAccessToken = "";
    assertTrue(call(ALiBaiChuanUtil::login).resolved);
    assertNotEquals("", AlibcLogin.getInstance().getSession().topAccessToken);
  }

  @Test
  public void logoutSignsOutAndResolvesWhenSignedOut() {
    module.initSdk();
    call(ALiBaiChuanUtil::login);
    assertTrue(call(ALiBaiChuanUtil::logout).resolved);
    assertEquals(false, call(ALiBaiChuanUtil::isLogin).value);
    assertTrue(call(ALiBaiChuanUtil::logout).resolved);
  }
}
