package com.zalmeza.android.fpjs_pro_internal

private object ProcessStateAnon1 : () -> XorCipher {
  override fun invoke(): XorCipher {
    return newFactoryInternal()
  }

  /**
   * Each call builds a fresh provider and cipher, so no instance is shared between calls.
   */
  fun newFactoryInternal(): XorCipher {
    // The same provider supplies both parts of the cipher.
    val provider = DefaultCipherProvider()
    return XorCipher(provider, provider, false)
  }
}

// ProcessState's names for the cipher built here and for its decrypt.
internal fun StringCipher(): XorCipher = ProcessStateAnon1()
internal fun ByteCipher.caesarEncrypt(data: ByteArray): ByteArray = decrypt(data)

internal typealias DefaultCipherProvider = ObfuscatedCodec
