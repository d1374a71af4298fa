/*
 * Defines an Error subtype built from a request id and a description, always with a null third
 * argument.
 */
package com.zalmeza.android.fpjs_pro

class InvalidProxyIntegrationHeaders(requestId: String, errorDescription: String) :
    Error(requestId, errorDescription, null)
