// Stand-in for React Native's ReactInstanceManager: a react context with every package's native modules.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
  private final ReactApplicationContext mCurrentReactContext;

  /**
   * Builds the context at once, so getCurrentReactContext is never null; React Native creates it
   * asynchronously.
   */
  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    mCurrentReactContext = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(mCurrentReactContext)) {
        mCurrentReactContext.addNativeModule(module);
      }
    }
  }

  public void onHostResume(Activity activity) {
    mCurrentReactContext.onHostResume(activity);
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }
}
