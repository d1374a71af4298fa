/*
 * A React Native module, exposed to JavaScript as KeepAwake, whose two methods set or clear the
 * current activity's keep-screen-on window flag, each change posted to the UI thread.
 */
package dev.zalsatia.react.keepawake

import android.view.WindowManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil

class KeepAwakeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "KeepAwake"

  // Keeps the current activity's screen on until deactivate is called.
  @ReactMethod
  fun activate() {
    val activity = currentActivity ?: return
    UiThreadUtil.runOnUiThread {
      activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  @ReactMethod
  fun deactivate() {
    // With no current activity the call does nothing and any flag already set stays set.
    val activity = currentActivity ?: return
    UiThreadUtil.runOnUiThread {
      activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }
}
