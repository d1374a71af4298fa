/*
 * Groups ProcessState keys into holder objects by use. Vals reuse keys already declared on
 * ProcessState, so both names give the same object. Each nested object is a ProcessState.Named
 * with its own number. Across all holders these numbers run from 322 to 362 with no gaps or
 * repeats.
 */
package com.zalmeza.android.fpjs_pro_internal

/*
 * Key holders grouped by use. Every entry is a ProcessState key, read through stateName(): a named
 * ProcessState object, or an entry with a slot of its own.
 */

internal object Config {
    /**
     * These are aliases, not new keys: reading Config.CookieKey or ProcessState.CookieKey gives
     * the same object.
     */
    val CookieKey = ProcessState.CookieKey
    val DefaultConfig = ProcessState.DefaultConfig
    val Defaults = ProcessState.Defaults
    /**
     * Config.SignalKey is ProcessState.SignalKey, a different key from the SignalKey holder
     * declared below.
     */
    val SignalKey = ProcessState.SignalKey
    /**
     * The numbered entries start here at 322 and run unbroken to 362 at ParamNames.Query, with one
     * number per object.
     */
    object BooleanHandlerKey : ProcessState.Named(322)
    object ContentSensitivity : ProcessState.Named(323)
    object Enabled : ProcessState.Named(324)
    object FirstSeenKey : ProcessState.Named(325)
    object JoinSeparator : ProcessState.Named(326)
    object LastSeenKey : ProcessState.Named(327)
    object LongPress : ProcessState.Named(328)
    object Name : ProcessState.Named(329)
    object NormalizePattern : ProcessState.Named(330)
    object NormalizeReplacement : ProcessState.Named(331)
    object Patterns : ProcessState.Named(332)
    object Session : ProcessState.Named(333)
    object StringListHandlerKey : ProcessState.Named(334)
    object UnknownExclusionName : ProcessState.Named(335)
}

internal object SignalName {
    object PermissionState : ProcessState.Named(336)
    object StringListSignal : ProcessState.Named(337)
    object StringSignal : ProcessState.Named(338)
}

internal object SignalId {
    object CertificateChain : ProcessState.Named(339)
}

/**
 * This holder is unrelated to Config.SignalKey. Its ten entries take 340 through 349.
 */
internal object SignalKey {
    object Accuracy : ProcessState.Named(340)
    object Altitude : ProcessState.Named(341)
    object Coordinates : ProcessState.Named(342)
    object ElapsedNanos : ProcessState.Named(343)
    object RequestStart : ProcessState.Named(344)
    object RequestEnd : ProcessState.Named(345)
    object Mock : ProcessState.Named(346)
    object SourceFlags : ProcessState.Named(347)
    object Time : ProcessState.Named(348)
    object VerticalAccuracy : ProcessState.Named(349)
}

internal object SignalKind {
    object DataHash : ProcessState.Named(350)
}

internal object HandlerType {
    object Decoder : ProcessState.Named(351)
}

internal object StringConstants {
    object EntryNumberKey : ProcessState.Named(352)
    object EntryValueKey : ProcessState.Named(353)
    object FilePath : ProcessState.Named(354)
    /**
     * StringConstants.SignalName (355) is a separate key from the entries of the SignalName holder
     * (336 to 338).
     */
    object SignalName : ProcessState.Named(355)
}

internal object RequestStrings {
    /**
     * These are also aliases of ProcessState's own keys. They sit next to the numbered request
     * entries 356 to 361.
     */
    val StatusKey = ProcessState.StatusKey
    val ValueKey = ProcessState.ValueKey
    object ClientFieldValue : ProcessState.Named(356)
    object ExtraQueryKey : ProcessState.Named(357)
    object HeaderName : ProcessState.Named(358)
    object HeaderValue : ProcessState.Named(359)
    object SdkVersionQueryKey : ProcessState.Named(360)
    object VisitorIdQueryKey : ProcessState.Named(361)
}

internal object ParamNames {
    object Query : ProcessState.Named(362)
}
