package com.zalmeza.android.fpjs_pro_internal

/*
 * Shared types as the hidden routines of TimestampRecorder.kt, DecoderHandler.kt and
 * SignatureCheckHandler.java use them.
 */

/** BaseHandler as the hidden routines' handlers extend it; HandlerStatus is the status they pass. */
open class HiddenRoutineHandler : BaseHandler {
    /**
     * Passes name, value and status through unchanged. It is the form SignatureCheckHandler calls
     * with its key.
     */
    constructor(name: String, value: Any?, status: JsonAttribute.Status) : super(name, value, status)

    // DecoderHandler's form, which names no key and passes no value.
    constructor() : super("", null, JsonAttribute.Status.Unavailable)

    /**
     * A subclass of JsonAttribute.Status, so a HandlerStatus can go anywhere a Status is taken.
     */
    abstract class HandlerStatus(code: Int) : JsonAttribute.Status(code)
}

// The key SignatureCheckHandler reads; its slot can't be told without decoding.
internal object SignatureCheckKey : ProcessState.Named(906)


// LongCipherState {key, index}: SizeHolder, as EncodedStringHolder's twin of the same decoder uses it
internal typealias LongCipherState = SizeHolder
/**
 * key and index are only other names for width and height. Writing key changes width, so one
 * SizeHolder can't hold a size and a cipher state at the same time.
 */
internal var SizeHolder.key: Int
    get() = width
    set(value) { width = value }
internal var SizeHolder.index: Int
    get() = height
    set(value) { height = value }

// The hook DeviceProbeHandler's class runs when it loads: a runtime check like RuntimeCheck, whose
// routine is not in the tree.
internal object ClassInitHook {
    /**
     * Each call runs the check again. Nothing records that it has already run.
     */
    fun trigger(): Unit = RuntimeCheck.perform()
}

// ContentResolverLookup's name for the same hook
internal typealias RuntimeHook = ClassInitHook
