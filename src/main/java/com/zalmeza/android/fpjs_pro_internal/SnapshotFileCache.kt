/*
 * Saves and loads a list of SignalSnapshot in one named file through FileOperations, with
 * SignalsJsonCodec converting in both directions. Both methods are synchronized on the instance,
 * so a save and a load on the same cache never interleave.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SnapshotFileCache(
    private val storage: FileOperations,
    private val fileName: String,
    private val codec: SignalsJsonCodec
) {

    sealed class StorageState {
        object Empty : StorageState()
    }

    @Synchronized
    fun save(snapshots: List<SignalSnapshot>): Result2<Unit, Throwable> {
        // A serialization failure is returned unchanged and nothing is written.
        return when (val result = codec.serialize(snapshots)) {
            is OkResult -> storage.saveFile(result.value, fileName)
            is ErrorResult -> result
        }
    }

    /**
     * A missing file counts as success with an empty list. An unknown read error and content that
     * cannot be decoded both become ErrorResult(StorageState.Empty).
     */
    @Synchronized
    fun load(): Result2<List<SignalSnapshot>, StorageState> {
        return when (val result = storage.readFile(fileName)) {
            is OkResult -> {
                when (val deserializeResult = codec.deserialize(result.value)) {
                    is OkResult -> deserializeResult

                    is ErrorResult -> ErrorResult(StorageState.Empty)
                }
            }
            is ErrorResult -> when (result.error) {
                FileOperations.ReadError.NotFound -> OkResult(emptyList())
                FileOperations.ReadError.Unknown -> ErrorResult(StorageState.Empty)
            }
        }
    }
}
