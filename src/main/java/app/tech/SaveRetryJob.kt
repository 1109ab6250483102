/*
 * Sends session prefs after an 800 ms pause. It retries every 5 s while sendSession returns a
 * non-empty error text, and reports each failure through setMessage.
 */
package app.tech

import app.resources.LanguageRegistry
import kotlinx.coroutines.delay

suspend fun saveWithRetry(repository: PlayerSync, key: String, pending: TechPrefs) {
    var retries = 0
    delay(800L)
    while (true) {
        val s = repository.sendSession(key, pending)
        // An empty result means the save succeeded. The message is cleared only while loading is
        // set.
        if (s.isEmpty()) {
            if (repository.loading.value) {
                repository.setMessage("", false)
            }
            return
        }
        retries++
        if (retries >= 12) {
            repository.setMessage(LanguageRegistry.format("\u041d\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b\u043e\u0441\u044c: {0}.", s), true)
            return
        }
        repository.setMessage(LanguageRegistry.format("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043d\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0441\u044c: {0}. \u041f\u043e\u0432\u0442\u043e\u0440\u044e \u0447\u0435\u0440\u0435\u0437 5 \u0441.", s), true)
        delay(5000L)
    }
}
