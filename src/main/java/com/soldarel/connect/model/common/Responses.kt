/*
 * A generic message response, and the version string from the app version call.
 */
package com.soldarel.connect.model.common

data class MessageResponse(var message: String? = null)

data class ForceUpdateResponse(var version: String? = null)
