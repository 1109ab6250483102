package app.tech

import android.content.Context
import app.core.HttpClients
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/** JSON requests to the app's API server. */
object HttpUtils {
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    /**
     * POSTs [body] to [url] and returns the reply as JSON, whatever its status code; "ok": false
     * replies are returned too. A failed connection or a reply that is no JSON object throws
     * IOException. [context] is not needed for these requests and may be null.
     */
    @JvmStatic
    fun postJson(context: Context?, url: String, body: JSONObject): JSONObject {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", HttpClients.userAgent)
            .header("Accept", "application/json")
            .post(body.toString().toRequestBody(jsonType))
            .build()
        HttpClients.api.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            try {
                return JSONObject(text)
            } catch (e: JSONException) {
                throw IOException("HTTP ${response.code}: no JSON reply", e)
            }
        }
    }
}
