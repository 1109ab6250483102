package app.kvk2

import app.resources.LanguageRegistry

/**
 * What a rally stop reports per target whose stop failed (kind is the merged lambda's case; 7, the
 * one the stop builds, posts "name: error" to the war status line).
 */
class RallyCallback(private val kind: Int) : (KvkOvRow, String) -> Unit {
    override fun invoke(target: KvkOvRow, error: String) {
        if (kind == 7) ScriptRunner.postStatus(LanguageRegistry.format("{0}: {1}", target.name, error))
    }
}
