package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.kvk2.AllianceCard;
import kotlin.Unit;
import runtime.MutableState;

/**
 * "On the site" of the alliance dialog: opens the alliance's page on the public game-data site in
 * the browser. A card without a page address opens nothing.
 */
public final class OpenSiteAction implements U1.a_2 {
    public final AllianceCard card;
    public final MutableState selection;
    public final Context context;

    public OpenSiteAction(AllianceCard card, MutableState selection, Context context) {
        this.card = card;
        this.selection = selection;
        this.context = context;
    }

    @Override
    public final Object a() {
        AllianceCard card = this.card;
        if (card != null && card.url.length() > 0) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
