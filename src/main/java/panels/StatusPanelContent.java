package panels;

import app.mithril.MithrilFieldPage;
import app.mithril.MithrilStatus;
import app.mithril.SquadComponents;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function3;
import runtime.MutableState;

/**
 * Content of SquadComponents.drawStatusPanel: every page of the list, one under the other, drawn
 * to the width of a phone screen (360 of the 1080 reference). Only the first page carries the
 * status rows. A tap on a tile puts it into selectedTile, which opens its squad card.
 */
public final class StatusPanelContent implements Function3 {
    public static final float PANEL_SCALE = 360.0F / 1080.0F;

    public final List pages;
    public final MithrilStatus status;
    public final File gameData;
    public final long doTime;
    public final MutableState selectedTile;

    public StatusPanelContent(List pages, MithrilStatus status, File gameData, long doTime, MutableState selectedTile) {
        this.pages = pages;
        this.status = status;
        this.gameData = gameData;
        this.doTime = doTime;
        this.selectedTile = selectedTile;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MutableState selected = this.selectedTile;
        app.functional.Function1 onTapTile = tile -> {
            selected.setValue(tile);
            return kotlin.Unit.INSTANCE;
        };
        boolean first = true;
        for (Object page : this.pages) {
            SquadComponents.drawPage((MithrilFieldPage) page, this.status, PANEL_SCALE, this.gameData, this.doTime, first,
                    onTapTile, (runtime.Composer) composer, 0);
            first = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
