/*
 * Wraps a ValueOwner as a no-argument String function. Each call asks the owner again through
 * resolveValue.
 */
package com.zalmeza.android.fpjs_pro_internal

private class OwnerValueReader(
  private val owner: ValueOwner,
) : () -> String {
  override fun invoke(): String {
    return readValue()
  }

  fun readValue(): String {
    return owner.resolveValue()
  }
}
