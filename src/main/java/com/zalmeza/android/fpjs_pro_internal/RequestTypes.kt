package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONObject

/** The library's logger (AndroidLogger by default); RequestSender's JsonSink hands it each payload. */
interface Logger {
    fun logJson(json: JSONObject)
    fun logError(source: Any, message: String)
}

/**
 * JsonSink is Logger itself, not a narrower type, so a JsonSink also has logError.
 */
internal typealias JsonSink = Logger

/** One more payload entry that FingerprintRequest's items factory adds. */
interface PayloadItem {
    fun key(): String
    fun value(): Any
}

// The runner that ResponseDispatcher executes is the ResponseFetcher.
typealias RequestRunner = ResponseFetcher

// SignalSourceImpl builds its URL with an EndpointUrl.
internal typealias UrlBuilder = EndpointUrl

internal object PathFormatter {
    // The visitor id as a path from the root.
    fun withRootPath(path: String): String = if (path.startsWith("/")) path else "/$path"
}

internal object RangeIndex {
    // The same key always picks the same number of the range.
    fun pick(range: IntRange, key: String): Int =
        range.first + Math.floorMod(key.hashCode(), range.last - range.first + 1)
}

internal object ParamEncoder {
    /**
     * toByteArray uses UTF-8, so a non-ASCII character becomes two or more bytes, and four or more
     * hex digits, before encoding.
     */
    fun encode(value: String): String = HexEncoder.encode(value.toByteArray())
}

// FingerprintRequest's payload keys: decode is ConstantStrings' dispatch (the same key pairs); the
// keys it names alone get an entry of their own.
internal object PayloadKeys {
    /**
     * decode passes its seven arguments on in the same order.
     */
    fun decode(seed: Int, selector: Int, offset: Int, mask: Int, blend: Int, salt: Int, args: Array<Any?>): Any =
        ConstantStrings.dispatch(seed, selector, offset, mask, blend, salt, args)
    fun clientFieldKey() = Client.value()
    fun clientKey() = ClientField.value()
    fun sourceNameKey() = SourceName.value()
    fun sessionTokenKey() = SessionToken.value()
    fun extraDataKey() = ExtraData.value()
    fun paramsKey() = Params.value()
    object Client : ProcessState.Named(900)
    object ClientField : ProcessState.Named(901)
    object SourceName : ProcessState.Named(902)
    object SessionToken : ProcessState.Named(903)
    object ExtraData : ProcessState.Named(904)
    object Params : ProcessState.Named(905)
}

/**
 * The parameter name is the state's stateName, so renaming the state renames the parameter.
 */
internal fun ProcessState.parameterName(): String = stateName()

/** The server's settings for the collectors, as DefaultResponseDecoder reads them over the defaults. */
data class ChainValidation(
    val isEnabled: Boolean,
    val version: Long,
    val extendedScanDuration: Int,
    val sleepBetweenIncompleteAttempts: Int,
    val isSecondaryEnabled: Boolean,
    val secondaryVersion: Long,
    val secondaryScanDuration: Int,
    val secondarySleepBetweenAttempts: Int,
    val isTertiaryEnabled: Boolean,
    val isTertiaryFallbackEnabled: Boolean,
    val tertiaryVersion: Long,
    val tertiaryScanDuration: Int,
    val isFinalCheckEnabled: Boolean,
    val isStrictModeEnabled: Boolean,
)

/** The action the server's response names. */
class ResponseAction(val name: String?) {
    companion object {
        @JvmStatic
        fun fromName(name: String?) = ResponseAction(name)
    }
}

/** A request's outcome as ResultMapper reads it: the raw reply, the error it carried, the response. */
class ResponseWrapper(
    private val rawResponse: ByteArray?,
    private val error: com.zalmeza.android.fpjs_pro.Error?,
    private val response: ZalmeZaProResponse?,
) {
    fun getRawResponse() = rawResponse
    fun getError() = error
    fun getResponse() = response
}

/** A permission's state as FlagList reads it. */
sealed class PermissionStatus {
    object Granted : PermissionStatus()
    object Denied : PermissionStatus()
}

/** The owner whose value OwnerValueReader reads. */
internal interface ValueOwner {
    fun resolveValue(): String
}
