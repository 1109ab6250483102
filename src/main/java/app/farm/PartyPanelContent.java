package app.farm;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;
import standin.UiNode;
import standin.UiTree;

/**
 * Content lambdas of one level of the snake screen. The first form is the level's heading row: its
 * title and, once progress is known, the button that opens it. The second form is the level's
 * card: the stage image, then its status.
 */
public final class PartyPanelContent implements Function3 {
    public final int kind;
    public final boolean endless;
    public final int levelId;
    public final JSONObject stage;
    public final JSONObject progress;
    public final Function1 onLevelClick;
    public final String status;
    public final m.G_2 glow;

    public PartyPanelContent(boolean endless, int levelId, JSONObject stage, JSONObject progress, Function1 onLevelClick) {
        this.kind = 0;
        this.endless = endless;
        this.levelId = levelId;
        this.stage = stage;
        this.progress = progress;
        this.onLevelClick = onLevelClick;
        this.status = null;
        this.glow = null;
    }

    public PartyPanelContent(JSONObject stage, String status, boolean endless, m.G_2 glow, int levelId) {
        this.kind = 1;
        this.endless = endless;
        this.levelId = levelId;
        this.stage = stage;
        this.progress = null;
        this.onLevelClick = null;
        this.status = status;
        this.glow = glow;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 0) {
            String title = this.endless ? LanguageRegistry.translate("Бесконечное испытание") : LanguageRegistry.format("Этап {0}", this.levelId);
            Widgets.sectionTitle(title, null, composer, 0, 2);
            String name = stageName(this.stage);
            if (name.length() > 0) {
                Widgets.label(name, 0L, null, composer, 0, 6);
            }
            // Without progress the level is only a preview and cannot be opened.
            if (this.progress != null && this.onLevelClick != null) {
                UiTree tree = UiTree.active;
                if (tree != null) {
                    UiNode button = tree.leaf("Button", LanguageRegistry.translate("Открыть"));
                    Function1 onClick = this.onLevelClick;
                    Integer level = Integer.valueOf(this.levelId);
                    button.onClick = (kotlin.jvm.functions.Function0<Unit>) () -> {
                        onClick.invoke(level);
                        return Unit.INSTANCE;
                    };
                }
            }
        } else {
            String image = widgets.ElementsShell.stageIcon(this.stage);
            if (image.length() > 0) {
                Widgets.assetImage(image, null, null, null, composer, 0, 0);
            }
            String text;
            if ("locked".equals(this.status)) {
                text = LanguageRegistry.translate("Закрыт");
            } else if ("passed".equals(this.status)) {
                text = LanguageRegistry.translate("Пройден");
            } else if ("current".equals(this.status)) {
                text = LanguageRegistry.translate("Текущий");
            } else {
                text = "";
            }
            if (text.length() > 0) {
                Widgets.label(text, 0L, null, composer, 0, 6);
            }
        }
        return Unit.INSTANCE;
    }

    // The stage's name in the current language, then English, then Russian; "" without one.
    static String stageName(JSONObject stage) {
        JSONObject names = stage != null ? stage.optJSONObject("name") : null;
        if (names == null) {
            return "";
        }
        String name = names.optString(LanguageRegistry.language, "");
        if (name.trim().length() == 0) {
            name = names.optString("en", "");
        }
        if (name.trim().length() == 0) {
            name = names.optString("ru", "");
        }
        return name;
    }
}
