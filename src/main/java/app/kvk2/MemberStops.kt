@file:JvmName("MemberStops")

package app.kvk2

import app.license.ServerResponses
import app.license.SessionApiClient
import org.json.JSONObject

/**
 * Stops script on the member's session (pid), squads left where they stand. Returns "" when the
 * stop went through, else the server's error text.
 */
fun runBatchForMember(client: SessionApiClient, pid: String, script: String): String =
    ServerResponses.errorMessage(client.post(90L, "/sessions/$pid/stop", JSONObject().put("script", script).put("recall", false)))
