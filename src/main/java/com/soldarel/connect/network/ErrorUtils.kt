/*
 * Parses a failed response's JSON error body into APIError; any failure or missing body yields
 * APIError().
 */
package com.soldarel.connect.network

import com.google.gson.Gson
import retrofit2.Response

object ErrorUtils {
    fun parseError(response: Response<*>): APIError = try {
        Gson().fromJson(response.errorBody()?.string(), APIError::class.java) ?: APIError()
    } catch (e: Exception) {
        APIError()
    }
}
