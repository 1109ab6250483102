// Stand-in for kotlin.coroutines.CoroutineContext under the name the decompiled channel internals use.
package continuations;

public interface SpellEffect extends kotlin.coroutines.CoroutineContext {
}
