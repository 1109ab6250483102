package app.game

import app.license.GameSession
import app.ui.MainViewModel
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The home teleport of one session as the engine reports it (the teleport panel shows per character the count in the
 * bag and the last teleport's operation).
 */
class TeleportSession(private val client: MainViewModel, private val session: GameSession) {
    suspend operator fun invoke(): JSONObject = withContext(Dispatchers.IO) {
        client.container.get().get("/kgai/home/teleport?sid=" + URLEncoder.encode(session.id, "UTF-8"), 30L)
    }
}
