/*
 * Reads a JSON cache file on a coroutine, turns it into a set of ids with EmailUtils.parseIds and
 * passes that set to SharedEmailSync.pendingState through k. j builds a fresh instance bound to
 * the same file and stores its second argument in result. g calls j and then runs l on the new
 * instance with Unit, so each run works on its own copy. A missing file, unreadable text or
 * malformed JSON all reach parseIds as null, and any throwable from the body is caught and handed
 * to BattleUtils.toFailure.
 */
package app.roster;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.license.EmailUtils;

public final class CacheFileLoader extends N1.j_2 implements U1.e_2 {
    public Object result;
    public final File $file;

    public CacheFileLoader(File file, L1.d continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        CacheFileLoader cacheFileLoader = new CacheFileLoader(this.$file, continuation);
        cacheFileLoader.result = obj;
        return cacheFileLoader;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CacheFileLoader) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        final f2.x_2 coroutineScope = (f2.x_2) this.result;
        final File file = this.$file;
        try {
            i2.H_2 pending = SharedEmailSync.pendingState;
            JSONObject json;
            if (file.isFile()) {
                // An unreadable or malformed cache counts as no cache.
                try {
                    // The text is read as UTF-8 and a leading U+FEFF byte order mark is removed,
                    // because JSONObject would otherwise fail on that first character and the
                    // cache would be treated as absent.
                    json = new JSONObject(StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), "\ufeff"));
                } catch (Exception e) {
                    json = null;
                }
            } else {
                json = null;
            }
            // parseIds gets the same null for a missing file and a broken one, so the two cases
            // cannot be told apart after this point.
            Set ids = EmailUtils.parseIds(json);
            pending.k(null, ids);
        } catch (Throwable th) {
            BattleUtils.toFailure(th);
        }
        return Unit.INSTANCE;
    }
}
