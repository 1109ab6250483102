package app.game;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.tech.AllianceGroup;
import app.tech.PersonalNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Small one-argument lambdas that capture nothing, chosen by the selector.
public final class SwitchLambda implements app.functional.Function1 {
    public final int selector;

    public SwitchLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (selector) {
            case 4:
                // The snake stage panel cross-fades from the old stage to the new one.
                Intrinsics.checkNotNullParameter(o1, "$this$AnimatedContent");
                return standin.Ui.value("fadeIn togetherWith fadeOut", o1);
            case 5:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) o1;
                    Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                    // Mirrors the layer horizontally.
                    scope.setScaleX(-1.0F);
                    return Unit.INSTANCE;
                }
            case 7:
                // The reward grid's keys, after their category: by the key's number.
                return StringsKt.toDoubleOrNull((String) o1);
            case 8:
                return ((Good) o1).order;
            case 9:
                return ((Good) o1).position;
            case 10:
                return ((Good) o1).id;
            case 11:
                {
                    // A row of hero cards, keyed by its heroes' ids.
                    StringBuilder key = new StringBuilder();
                    for (Object hero : (java.util.List) o1) {
                        key.append(RequestBuilder.getStringOrDefault("hero_id", "", (org.json.JSONObject) hero)).append('|');
                    }
                    return key.toString();
                }
            case 13:
                // The home land's collect request of the session id: the territory's resource output.
                return app.messages.NestMessages.sessionRequest((String) o1, "collect");
            case 14:
                // The home land's read request of the session id: nests and the buildings with a boost.
                return app.messages.NestMessages.sessionRequest((String) o1, "scan_buffs");
            case 16:
                // The map snapshot's captured_at, as the date and time of the scan panel's summary line.
                return app.farm.BatchPlanner.formatDateTimeWithOffset(((Number) o1).longValue(), null);
            case 22:
                // One entry of the won object, as the text of the summary line.
                return String.valueOf(o1);
            case 23:
                // The wishing pool's bank slider: the bank as its label.
                return app.ui2.BotUiHelpers.formatCount(((Number) o1).longValue());
            case 25:
                {
                    PersonalNode node = (PersonalNode) o1;
                    Intrinsics.checkNotNullParameter(node, "it");
                    return node.row;
                }
            case 26:
                {
                    PersonalNode node = (PersonalNode) o1;
                    Intrinsics.checkNotNullParameter(node, "it");
                    return node.column;
                }
            case 27:
                {
                    PersonalNode node = (PersonalNode) o1;
                    Intrinsics.checkNotNullParameter(node, "it");
                    return node.type;
                }
            case 28:
                {
                    AllianceGroup group = (AllianceGroup) o1;
                    Intrinsics.checkNotNullParameter(group, "it");
                    return group.tier;
                }
            default:
                {
                    AllianceGroup group = (AllianceGroup) o1;
                    Intrinsics.checkNotNullParameter(group, "it");
                    return group.order;
                }
        }
    }
}
