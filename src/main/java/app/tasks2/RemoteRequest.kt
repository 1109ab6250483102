@file:JvmName("RemoteRequest")

package app.tasks2

import app.core.HttpClients
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** POSTs [payload] to [endpoint] with [token] as its bearer token; the reply's text, empty when the call fails or is refused. */
fun ActionFormatter(endpoint: String, token: String, payload: JSONObject): String =
    runCatching {
        val request = Request.Builder()
            .url(endpoint)
            .header("User-Agent", HttpClients.userAgent)
            .header("Authorization", "Bearer $token")
            .post(payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        HttpClients.api.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body?.string().orEmpty() else ""
        }
    }.getOrDefault("")
