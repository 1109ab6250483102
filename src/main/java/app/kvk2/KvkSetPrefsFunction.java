/*
 * Callable reference to GarrisonComposables.setPrefs with the prefs file and state bound at
 * construction, so callers pass only the new prefs.
 */
package app.kvk2;

import app.check.FunctionReference;
import app.functional.Function1;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class KvkSetPrefsFunction extends FunctionReference implements U1.c_2 {
    public final File prefsFile;
    public final MutableState prefsState;

    public KvkSetPrefsFunction(File file, MutableState mutableState) {
        // The arity of 1, the owning class, the name and the JVM signature describe the referenced
        // function.
        super(1, GarrisonComposables.class, "setPrefs",
                "KvkGarrisonsScreen$setPrefs(Ljava/io/File;Landroidx/compose/runtime/MutableState;Lru/ixnovia/app/ui/sections/expedition/KvkGarrisonPrefs;)V",
                0);
        this.prefsFile = file;
        this.prefsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a KvkGarrisonPrefs fails the cast and null fails the check, both
        // before setPrefs runs.
        KvkGarrisonPrefs kvkGarrisonPrefs = (KvkGarrisonPrefs) obj;
        Intrinsics.checkNotNullParameter(kvkGarrisonPrefs, "p0");
        GarrisonComposables.setPrefs(this.prefsFile, this.prefsState, kvkGarrisonPrefs);
        return Unit.INSTANCE;
    }
}
