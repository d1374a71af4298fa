/*
 * Request-bound network error. Java callers get zero-, one- or two-argument constructors, and no
 * cause.
 */
package com.zalmeza.android.fpjs_pro

class NetworkError @JvmOverloads constructor(requestId: String = "", errorDescription: String? = null) :
    Error(requestId, errorDescription, null)
