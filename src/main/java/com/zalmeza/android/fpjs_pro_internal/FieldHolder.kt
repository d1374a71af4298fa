package com.zalmeza.android.fpjs_pro_internal

/**
 * The class whose static field the hidden routines probe by a hidden (emptied) name. It declares
 * none, so the probe fails there. FieldProbe, ReflectionGuard, StaticFieldHolder and
 * ObfuscatedStringDecoder are other names for it.
 */
open class FieldHolder

/**
 * Adds nothing of its own, so a static field probe on it fails just as on FieldHolder.
 */
class StaticFieldHolder : FieldHolder()

class ObfuscatedStringDecoder : FieldHolder()

internal typealias FieldProbe = FieldHolder
internal typealias ReflectionGuard = FieldHolder
