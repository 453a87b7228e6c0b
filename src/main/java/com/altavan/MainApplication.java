/*
 * Acts as both the Android application and the React Native application. It owns one React Native
 * host whose package list holds the splash-screen package and an inline package. That inline
 * package creates the ALiBaiChuanUtil native module on the React context it is given and adds no
 * view managers. onCreate stores the running application in the static instance field.
 */
package com.altavan;

import android.app.Application;

import com.altavan.ali.ALiBaiChuanUtil;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Null until onCreate has run.
   */
  public static MainApplication instance;

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(new SplashScreenReactPackage(), new ReactPackage() {
        @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
          return Collections.singletonList(new ALiBaiChuanUtil(reactContext));
        }

        @Override
        public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
          return Collections.emptyList();
        }
      });
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }
}
