/*
 * Exposes one React Native module named "KeepAwake", built on request and described as a lazily
 * created TurboModule.
 */
package dev.zalsatia.react.keepawake

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class KeepAwakePackage : BaseReactPackage() {

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Any other name yields null, so this string must match the provider's "KeepAwake" entries.
    if (name == "KeepAwake") {
      return KeepAwakeModule(reactContext)
    }
    return null
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
    ReactModuleInfoProvider {
      // With needsEagerInit false, the module is created on first request rather than at startup.
      hashMapOf(
        "KeepAwake" to ReactModuleInfo(
          "KeepAwake",
          "KeepAwake",
          false, // canOverrideExistingModule
          false, // needsEagerInit
          false, // isCxxModule
          true   // isTurboModule
        )
      )
    }
}
