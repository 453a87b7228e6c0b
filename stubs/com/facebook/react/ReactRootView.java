// Stand-in for React Native's ReactRootView: keeps what it is told; nothing renders.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Starting only records the module name; React Native attaches the view and runs the app.
 */
public class ReactRootView extends FrameLayout {
  private boolean mIsFabric;
  private String mJSModuleName;

  public ReactRootView(Context context) {
    super(context);
  }

  public void setIsFabric(boolean isFabric) {
    mIsFabric = isFabric;
  }

  public boolean isFabric() {
    return mIsFabric;
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
    mJSModuleName = moduleName;
  }

  public String getJSModuleName() {
    return mJSModuleName;
  }
}
