package com.zalmeza.android.fpjs_pro_internal

private class Provider2Anon5(
  private val owner: Provider2,
) : () -> String {
  /**
   * Invoking this lambda just delegates to the owner's resolveValue on every call.
   */
  override fun invoke(): String {
    return readValue()
  }

  fun readValue(): String {
    return owner.resolveValue()
  }
}
