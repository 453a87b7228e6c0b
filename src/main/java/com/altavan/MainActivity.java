package com.altavan;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      SplashScreen.show(this, true); // 显示启动白屏Activity
      // Passing null instead of savedInstanceState means a recreated activity starts without
      // restoring its saved state. The splash screen is shown before the React setup begins.
      super.onCreate(null);

  }
  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // This must match the component name registered on the JavaScript side, or nothing renders.
    return "hjtyx";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}, here a {@link MainActivityDelegate}
   * whose root view has Fabric turned off.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new MainActivityDelegate(this, getMainComponentName());
  }

  public static class MainActivityDelegate extends ReactActivityDelegate {
    public MainActivityDelegate(ReactActivity activity, String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    protected ReactRootView createRootView() {
    // 强制修改 setIsFabric 为false
    ReactRootView view = new ReactRootView(getContext());
    // Every root view is created with Fabric off, whatever IS_NEW_ARCHITECTURE_ENABLED says.
    view.setIsFabric(false); // 强制关闭 Fabri

    return view;
   }

  }
}
