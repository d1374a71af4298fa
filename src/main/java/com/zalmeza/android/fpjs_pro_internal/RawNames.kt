package com.zalmeza.android.fpjs_pro_internal

/*
 * The shared types under the raw names the hidden routines of u.kt, W15084.kt and
 * getExplicitStyle.java give them.
 */

// cl_2 {vD14832N6715 position, setPivotYN16904 offset}: CharShuffler
internal typealias cl_2 = CharShuffler
internal var CharShuffler.vD14832N6715: Int
    get() = startIndex
    set(value) { startIndex = value }
internal var CharShuffler.setPivotYN16904: Int
    get() = endIndex
    set(value) { endIndex = value }

// co_2 {component5}: CounterHolder
internal typealias co_2 = CounterHolder
internal var CounterHolder.component5: Int
    get() = count
    set(value) { count = value }

/** BaseHandler under its raw name; setPivotYN16904 is the status its handlers pass. */
open class wX26196 : BaseHandler {
    constructor(name: String, value: Any?, status: JsonAttribute.Status) : super(name, value, status)

    // W15084's form, which names no key and passes no value.
    constructor() : super("", null, JsonAttribute.Status.Unavailable)

    abstract class setPivotYN16904(code: Int) : JsonAttribute.Status(code)
}

// The key getExplicitStyle reads as I30900.component10; its slot can't be told without decoding.
object I30900 {
    internal object component10 : ProcessState.Named(906)
}


// LongCipherState {key, index}: SizeHolder, as StringHolder2's twin of the same decoder uses it
internal typealias LongCipherState = SizeHolder
internal var SizeHolder.key: Int
    get() = width
    set(value) { width = value }
internal var SizeHolder.index: Int
    get() = height
    set(value) { height = value }

// ProcessState.instance: the holder of uptimeTick()
internal val ProcessState.TickHolder.instance: ProcessState.TickHolder get() = this

// The hook DeviceProbeHandler's class runs when it loads: a runtime check like RuntimeCheck, whose
// routine is not in the tree.
internal object ClassInitHook {
    fun trigger(): Unit = RuntimeCheck.perform()
}

// ContentResolverLookup's name for the same hook
internal typealias RuntimeHook = ClassInitHook
