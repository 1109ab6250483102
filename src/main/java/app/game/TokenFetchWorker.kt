package app.game

import app.ui.MainViewModel
import org.json.JSONObject

/** The relay the event art cache downloads through: a GET of the path on the bridge. */
class TokenFetchWorker(private val viewModel: MainViewModel) : suspend (String) -> JSONObject {
    override suspend fun invoke(path: String): JSONObject = viewModel.request(path, 30L)
}
