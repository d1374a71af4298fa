package com.zalmeza.android.fpjs_pro_internal

internal class EncryptedCache(
    private val storage: CryptoOperations,
    private val fileName: String,
    private val codec: SignalsJsonCodec
) {

    sealed class StorageState {
        object Empty : StorageState()
    }

    @Synchronized
    fun save(snapshots: List<SignalSnapshot>): Result2<Unit, Throwable> {
        return when (val result = codec.serialize(snapshots)) {
            is OkResult -> storage.encrypt(result.value, fileName)
            is ErrorResult -> result
        }
    }

    @Synchronized
    fun load(): Result2<List<SignalSnapshot>, StorageState> {
        return when (val result = storage.decrypt(fileName)) {
            is OkResult -> {
                when (val deserializeResult = codec.deserialize(result.value)) {
                    is OkResult -> deserializeResult

                    is ErrorResult -> ErrorResult(StorageState.Empty)
                }
            }
            is ErrorResult -> when (result.error) {
                CryptoOperations.ReadError.NotFound -> OkResult(emptyList())
                CryptoOperations.ReadError.Unknown -> ErrorResult(StorageState.Empty)
            }
        }
    }
}
