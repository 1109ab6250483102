package app.calc;

import app.farm.BotScreens;
import app.functional.TernaryFunction;
import app.game.GoldMinerScreens;
import app.game.RequestBuilder;
import app.game.StageComposables;
import java.util.Iterator;
import org.json.JSONObject;
import runtime.Composer;

/**
 * One rank band of the rating rewards (kind 2): "#from–to" (or "#from" for a single place) and the
 * band's rewards drawn at size 40.
 */
public final class RankRangeContent implements TernaryFunction {
    public final long fromRank;
    public final long toRank;
    public final JSONObject rank;
    public final int kind;

    public RankRangeContent(long fromRank, long toRank, JSONObject rank, int kind) {
        this.fromRank = fromRank;
        this.toRank = toRank;
        this.rank = rank;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String places = this.toRank > this.fromRank ? "#" + this.fromRank + "–" + this.toRank : "#" + this.fromRank;
        GoldMinerScreens.LabelText(places, BotScreens.packFromInt(12), 0L, true, false, null, null, 0, composer, 48, 252);
        Iterator it = RequestBuilder.getObjectList("rewards", this.rank).iterator();
        while (it.hasNext()) {
            StageComposables.showRewardItem((JSONObject) it.next(), 40, false, composer, 48, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
