@file:JvmName("VaultCalls")

package app.security

import app.autopilot.RemotePost
import app.autopilot.SessionStart
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

// The autopilot context's engine calls as the Kotlin session actions make them.

/** Starts [cmd] on the character's session; "" when it started, else the error text. */
suspend fun VaultManager.sendRequest(cmd: String, data: JSONObject?): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> f2.z_2.C(m2.d.f, SessionStart(cmd, data, this, null), c) } as String

/** Same as [sendRequest], under the name the event actions use. */
suspend fun VaultManager.launchScript(script: String, options: JSONObject?): String = sendRequest(script, options)

/** Posts [data] to the engine path [cmd]; the reply as the engine gave it. */
suspend fun VaultManager.sendJsonWithTimeout(cmd: String, data: JSONObject, timeoutSec: Long): JSONObject =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> f2.z_2.C(m2.d.f, RemotePost(this, cmd, data, timeoutSec, null), c) } as JSONObject
