/*
 * Request-bound error of no known kind. Java callers get zero-, one- or two-argument constructors,
 * and no cause.
 */
package com.zalmeza.android.fpjs_pro

class UnknownError @JvmOverloads constructor(requestId: String = "", errorDescription: String? = null) :
    Error(requestId, errorDescription, null)
