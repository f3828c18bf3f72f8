/*
 * Error body fields: a message and an error string, both optional.
 */
package com.soldarel.connect.network

data class APIError(val message: String? = null, val error: String? = null)
