package com.zalmeza.android.fpjs_pro_internal

/**
 * Being a () -> XorCipher lets StringCipher() call this object like a function, and every call
 * goes through newCipher().
 */
private object StringCipherFactory : () -> XorCipher {
  override fun invoke(): XorCipher {
    return newCipher()
  }

  /**
   * Each call builds a fresh provider and cipher, so no instance is shared between calls.
   */
  fun newCipher(): XorCipher {
    // The same provider supplies both parts of the cipher.
    val provider = DefaultCipherProvider()
    return XorCipher(provider, provider, false)
  }
}

// ProcessState's name for the cipher built here.
internal fun StringCipher(): XorCipher = StringCipherFactory()

internal typealias DefaultCipherProvider = ObfuscatedCodec
