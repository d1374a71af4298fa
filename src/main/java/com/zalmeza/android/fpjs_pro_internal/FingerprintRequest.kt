/*
 * Builds an API request whose payload map combines the constructor values with items produced per
 * call from a PayloadContext, and whose URL is a base address plus query parameters. Through the
 * ApiRequest interface it exposes url, headers, resultType and getPayload. The url is recomputed
 * on every read, while headers and resultType are fixed at construction. Each getPayload call
 * fills a new HashMap, so calls share nothing beyond the constructor values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

import kotlin.collections.HashMap

class FingerprintRequest(
    private val baseUrl: String,
    private val sdkVersion: String,
    private val sourceName: String?,
    private val sessionToken: String?,
    private val tag: String?,
    label: String?,
    private val itemsFactory: (PayloadContext) -> List<PayloadItem>,
    private val params: Map<String, Any>,
    private val visitorId: String,
    private val referrer: String?,
    private val isEnabled: Boolean,
    private val queryParams: List<Pair<String, String>>,
    private val extraData: String
) : ApiRequest {
    /**
     * This is a getter rather than a stored value, so buildUrl parses baseUrl again and rebuilds
     * the query on every access.
     */
    override val url: String
        get() = buildUrl()

    override val resultType: ResultType = ResultType.MultiItemResult

    override val headers: Map<String, String> =
        mapOf(RequestStrings.HeaderName.value() to RequestStrings.HeaderValue.value())

    /**
     * A null label becomes an empty string, so the client entry in getPayload never holds null.
     */
    private val label: String = label ?: ""

    override fun getPayload(context: PayloadContext): Map<String, Any> {
        return HashMap<String, Any>().apply {

            // Inside the client entry, the value map holds the label and a fixed client field, and
            // its status is 0 even when the label is empty.
            val client = mapOf(
                RequestStrings.ValueKey.value() to mapOf(
                    PayloadKeys.decode(
                        DecoderArgs.next(), 1499940174, -1499940170,
                        DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                    ) as String to label,
                    PayloadKeys.clientFieldKey() to RequestStrings.ClientFieldValue.value(),
                ),
                RequestStrings.StatusKey.value() to 0,
            )

            put(
                PayloadKeys.decode(
                    DecoderArgs.next(), -1611028640, 1611028641,
                    DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                ) as String,
                sdkVersion
            )

            // A null referrer is sent as an empty string instead of being left out.
            put(
                PayloadKeys.decode(
                    DecoderArgs.next(), 1059067314, -1059067312,
                    DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                ) as String,
                referrer ?: ""
            )

            put(PayloadKeys.clientKey(), client)

            // Status 0 goes with a provided value, -1 marks a missing one
            if (!sourceName.isNullOrEmpty()) {
                put(
                    PayloadKeys.sourceNameKey(),
                    mapOf(
                        RequestStrings.StatusKey.value() to 0,
                        RequestStrings.ValueKey.value() to sourceName
                    )
                )
            } else {
                put(PayloadKeys.sourceNameKey(), mapOf(RequestStrings.StatusKey.value() to -1))
            }

            if (sessionToken.isNullOrEmpty()) {
                put(PayloadKeys.sessionTokenKey(), mapOf(RequestStrings.StatusKey.value() to -1))
            } else {
                put(
                    PayloadKeys.sessionTokenKey(),
                    mapOf(
                        RequestStrings.StatusKey.value() to 0,
                        RequestStrings.ValueKey.value() to sessionToken,
                    )
                )
            }

            // The tag uses the same status scheme as source name and session token, so its key is
            // present whether or not a tag was given.
            if (!tag.isNullOrEmpty()) {
                put(
                    PayloadKeys.decode(
                        DecoderArgs.next(), 2137067900, -2137067900,
                        DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                    ) as String,
                    mapOf(
                        RequestStrings.StatusKey.value() to 0,
                        RequestStrings.ValueKey.value() to tag
                    )
                )
            } else {
                put(
                    PayloadKeys.decode(
                        DecoderArgs.next(), 2137067900, -2137067900,
                        DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                    ) as String,
                    mapOf(RequestStrings.StatusKey.value() to -1)
                )
            }

            // This entry, with value 1, appears only when enabled; when disabled nothing is added
            // under that key.
            if (isEnabled) {
                put(
                    PayloadKeys.decode(
                        DecoderArgs.next(), -864773200, 864773206,
                        DecoderArgs.next(), DecoderArgs.next(), DecoderArgs.next(), arrayOf<Any?>()
                    ) as String,
                    1
                )
            }

            // Empty extraData and an empty params map are omitted rather than sent as empty
            // values.
            if (extraData.isNotEmpty()) {
                put(PayloadKeys.extraDataKey(), extraData)
            }

            if (params.isNotEmpty()) {
                put(PayloadKeys.paramsKey(), params)
            }
            // Items are written last, so an item whose key matches an earlier entry replaces it,
            // and among duplicate item keys the last one wins.
            itemsFactory(context).onEach {
                put(it.key(), it.value())
            }
        }
    }

    private fun buildUrl(): String {
        val baseUri = Uri.parse(baseUrl)
        val builder = baseUri.buildUpon()
        // The visitor id passes through PathFormatter.withRootPath before it is added, and
        // appendQueryParameter percent-encodes both key and value.
        builder.appendQueryParameter(RequestStrings.VisitorIdQueryKey.value(), PathFormatter.withRootPath(visitorId))
        builder.appendQueryParameter(RequestStrings.SdkVersionQueryKey.value(), sdkVersion)

        // Every extra pair goes under the same query key as "key/value", so pairs become repeated
        // parameters in list order. For example, (a, 1) and (b, 2) yield two parameters with
        // values a/1 and b/2.
        queryParams.onEach { (key, value) ->
            builder.appendQueryParameter(RequestStrings.ExtraQueryKey.value(), "$key/$value")
        }

        return builder.build().toString()
    }
}
