package app.mithril;

import android.content.Context;
import app.game.BitmapCache;
import graphics.BitmapImage;
import java.io.File;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Coroutine of SquadComponents.drawIcon: loads the hero picture for the config id key (through
 * the shared bitmap cache) and puts it into the state. A missing picture leaves the state null, so
 * the icon's label shows instead. gameData is the game data folder the icon belongs to.
 */
public final class IconLoadEffect extends N1.j_2 implements U1.e_2 {
    public final int key;
    public final MutableState image;
    public final Context context;
    public final File gameData;

    public IconLoadEffect(int key, MutableState image, L1.d $completion, Context context, File gameData) {
        super(2, $completion);
        this.key = key;
        this.image = image;
        this.context = context;
        this.gameData = gameData;
    }

    @Override
    public final Object g(Object obj, Object completion) {
        return ((IconLoadEffect) j((L1.d) completion, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object obj) {
        return new IconLoadEffect(this.key, this.image, completion, this.context, this.gameData);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        BitmapImage bitmap = BitmapCache.loadBitmap(this.context, "hero", String.valueOf(this.key), "");
        if (bitmap != null) {
            this.image.setValue(new Z.g_2(bitmap.bitmap));
        }
        return Unit.INSTANCE;
    }
}
