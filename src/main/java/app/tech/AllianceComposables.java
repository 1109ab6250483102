package app.tech;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import standin.Fn;

/**
 * Parts of the tech-tree screen.
 */
public final class AllianceComposables {
    /**
     * The personal tree: one card per technology (TechTreeColumn) with its level (from levels, else its view in
     * nodes) and its place in the "Авто" order; a tap hands the technology to onPick, the button to onToggleAuto.
     */
    public static void TechTreeGrid(TechTree tree, java.util.LinkedHashMap levels, java.util.Map nodes, TechPrefs prefs, Integer selectedId, Object onToggleAuto, Object onPick, Object $composer, int $changed, int $default) {
        for (PersonalNode node : tree.techs) {
            PersonalView view = nodes != null ? (PersonalView) nodes.get(Integer.valueOf(node.type)) : null;
            int order = prefs != null ? prefs.personal.indexOf(Integer.valueOf(node.type)) + 1 : 0;
            Function0 toggle = onToggleAuto != null ? () -> Fn.call(onToggleAuto, node) : null;
            Function0 pick = onPick != null ? () -> Fn.call(onPick, node) : null;
            TechTreeColumn(tree, node, levels, view, order, selectedId != null && selectedId.intValue() == node.type, toggle, null, pick, $composer, 0);
        }
    }

    /** TechTreePanel under the name the selection screen calls. */
    public static void TechTree(TechTree tree, java.util.Map nodes, TechPrefs prefs, Integer selectedId, long time, Object onTap, Object onHold, Object $composer, int $changed, int $default) {
        TechTreePanel(tree, nodes, prefs, selectedId, time, onTap, onHold, $composer, $changed, $default);
    }

    /** The alliance tree with every level writable, its cards timed against time. */
    public static void TechTreePanel(TechTree tree, java.util.Map nodes, TechPrefs prefs, Integer selectedId, long time, Object onTap, Object onHold, Object $composer, int $changed, int $default) {
        Fn.call(new TechTreeContent(tree, null, nodes, prefs, selectedId, time, (U1.c_2) onTap, (U1.c_2) onHold), $composer, 0);
    }

    /**
     * One card of the alliance tree: its icon with the level reached (from view), its place in the upgrade order and
     * the level out of the maximum; muted on a level that cannot be unlocked. A touch on the card runs onTouch (the
     * tree's ItemCallback 1, which the farmer's tree hands its pick to: "Касание технологии — выбрать или снять выбор").
     */
    public static void TechItemCard(AllianceGroup group, GroupView view, int order, boolean selected, boolean locked, long now, boolean known, Object onTap, Object modifier, Object onTouch, Object $composer, int $changed) {
        int level = view != null ? view.level : 0;
        boolean maxed = view != null && view.maxed;
        Widgets.contentButton(selected, onTouch, modifier, !locked, (Function2<Object, Object, Object>) (c, ch) -> {
            Widgets.label(TechName.localize(group.name), locked || maxed ? colorMuted : 0L, null, c, 0, 0);
            TechIcon(group.img, thumbnailSize - gapSize, level, maxed, view != null && view.recommend, c, 0, 0);
            if (order > 0) {
                Widgets.label(LanguageRegistry.format("#{0}", order), colorGold, null, c, 0, 0);
            }
            if (known && view != null && !view.maxed) {
                Widgets.label(LanguageRegistry.format("{0} / {1}", view.level, view.max), view.researchingUntil > now ? colorMuted : colorPositive, null, c, 0, 0);
            }
            return Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /**
     * Settings of the alliance bonus: donate crystals (keeping the reserve) and gems (up to the daily
     * limit); each change hands a copy of prefs to onChange.
     */
    public static void AllianceBonusSettings(TechPrefs prefs, Object onChange, Object $composer, int $changed) {
        Widgets.switchRow(LanguageRegistry.translate("Вкладывать кристаллы"), prefs.crystal, (Function1<Boolean, Object>) on -> Fn.call(onChange, TechPrefs.copy$default(prefs, false, null, null, on, false, 0, 0, false, false, 503)), null, true, $composer, 0, 0);
        LabeledValue(LanguageRegistry.translate("Резерв кристаллов"), prefs.crystal_reserve, null, prefs.crystal, (Function1<Integer, Object>) value -> Fn.call(onChange, TechPrefs.copy$default(prefs, false, null, null, false, false, 0, value, false, false, 447)), $composer, 0, 0);
        Widgets.switchRow(LanguageRegistry.translate("Вкладывать самоцветы"), prefs.gems, (Function1<Boolean, Object>) on -> Fn.call(onChange, TechPrefs.copy$default(prefs, false, null, null, false, on, 0, 0, false, false, 495)), null, true, $composer, 0, 0);
        LabeledValue(LanguageRegistry.translate("Самоцветов в день, не больше"), prefs.gems_daily_max, null, prefs.gems, (Function1<Integer, Object>) value -> Fn.call(onChange, TechPrefs.copy$default(prefs, false, null, null, false, false, value, 0, false, false, 479)), $composer, 0, 0);
    }

    /** Cost and level captions; muted for a done or unavailable tech. */
    public static final long colorGold = Z.p_2.d(0xFFC8962EL);
    public static final long colorMuted = Z.p_2.d(0xFF8A8F98L);
    /** Text size of the small captions (11 sp). */
    public static final long smallTextSize = app.farm.I_2.a0(11);
    /** Icon size of a tech in the status row and in its card, in dp. */
    public static final float itemHeight = 40f;
    public static final float itemMinHeight = 48f;

    /** Tabs for the alliance and the personal tech tree, the current scope marked; a tap hands its scope to onSelect. */
    // Tech tree layout: the height of one node row and the gap under each node card, in dp.
    public static final float thumbnailSize = 96.0F;
    public static final float gapSize = 12.0F;
    // Links between nodes: reached green, not yet reached grey.
    public static final long colorPositive = Z.p_2.d(4281298912L);
    public static final long colorDisabled = Z.p_2.d(4291416024L);

    public static void TabChip(TechScope scope, Object onSelect, Object modifier, Object $composer, int $changed) {
        Widgets.chip(LanguageRegistry.translate("Альянс"), scope == TechScope.ALLIANCE, (Function0<Object>) () -> Fn.call(onSelect, TechScope.ALLIANCE), modifier, true, null, null, $composer, 0, 0);
        Widgets.chip(LanguageRegistry.translate("Личные"), scope == TechScope.PERSONAL, (Function0<Object>) () -> Fn.call(onSelect, TechScope.PERSONAL), modifier, true, null, null, $composer, 0, 0);
    }

    /** The tech's icon (kvk4_tech/<icon>) with its level; the recommended one is marked. */
    public static void TechIcon(String icon, float size, int level, boolean active, boolean recommend, Object $composer, int $changed, int $default) {
        Widgets.assetImage(icon, null, "kvk4_tech", null, $composer, 0, 0);
        String text = LanguageRegistry.format("ур. {0}", level);
        Widgets.label(recommend ? text + " ★" : text, active ? colorMuted : colorGold, null, $composer, 0, 0);
    }

    /** The crystal icon. */
    public static void CrystalIcon(float size, Object $composer, int $changed) {
        Widgets.assetIcon("ui", "", "crystal", LanguageRegistry.translate("Кристаллы"), size, false, 0f, $composer, 0, 0);
    }

    /** The alliance icon. */
    public static void AllianceIcon(float size, Object $composer, int $changed) {
        Widgets.assetIcon("ui", "", "alliance", LanguageRegistry.translate("Альянс"), size, false, 0f, $composer, 0, 0);
    }

    /** Research progress of an alliance tech: experience gathered of what the level needs. */
    public static void XpProgressBar(long exp, long needExp, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(needExp > 0L ? exp + " / " + needExp : String.valueOf(exp), colorMuted, modifier, $composer, 0, 0);
    }

    /** Heading of a tier of the alliance tree: its level and the points put in of those it needs; muted while closed. */
    public static void KvkTechBadge(int level, boolean open, int points, int need, Object $composer, int $changed) {
        Widgets.label(LanguageRegistry.format("Уровень {0}: {1} / {2}", level, points, need), open ? 0L : colorMuted, null, $composer, 0, 0);
    }

    /** A number setting: its title, the field with the value, the hint below; a typed whole number goes to onChange. */
    public static void LabeledValue(String title, int value, String hint, boolean enabled, Function1 onChange, Object $composer, int $changed, int $default) {
        Widgets.drawNumberField(String.valueOf(value), (Function1<String, Object>) text -> {
            Integer number = StringsKt.toIntOrNull(text.trim());
            if (number != null) {
                onChange.invoke(number);
            }
            return Unit.INSTANCE;
        }, null, title, 0, false, false, !enabled, 0f, false, false, $composer, 0, 0, 0);
        if (hint != null && !hint.isEmpty()) {
            Widgets.drawHint(hint, colorMuted, null, $composer, 0, 0);
        }
    }

    /** A box over the modifier's area with the content in its centre. */
    public static void CenteredContentBox(Object modifier, Object content, Object $composer, int $changed) {
        Fn.call(content, null, $composer, 0);
    }

    /**
     * One node of the personal tree: its icon with the level reached (from levels, else the view), its place in the
     * upgrade order and the next level's cost; a tap on the card runs onClick, the select button (when given) onSelect.
     */
    public static void TechTreeColumn(Object tree, PersonalNode node, java.util.Map levels, PersonalView view, int order, boolean selected, Function0 onSelect, Object modifier, Function0 onClick, Object $composer, int $changed) {
        Integer reached = levels != null ? (Integer) levels.get(Integer.valueOf(node.type)) : null;
        int level = reached != null ? reached.intValue() : view != null ? view.level : 0;
        boolean maxed = view != null ? view.maxed : level >= node.maxLevel;
        Widgets.contentButton(selected, onClick, modifier, true, (Function2<Object, Object, Object>) (c, ch) -> {
            Widgets.label(TechName.localize(node.name), maxed ? colorMuted : 0L, null, c, 0, 0);
            TechIcon(node.icon, thumbnailSize - gapSize, level, maxed, order > 0, c, 0, 0);
            if (order > 0) {
                Widgets.label(LanguageRegistry.format("#{0}", order), colorGold, null, c, 0, 0);
            }
            if (view != null && !view.maxed) {
                Widgets.label(LanguageRegistry.format("{0} / {1} · {2}", view.level, view.max, view.cost), view.ready ? colorPositive : colorMuted, null, c, 0, 0);
            }
            return Unit.INSTANCE;
        }, $composer, 0, 0);
        if (onSelect != null) {
            Widgets.actionButton(LanguageRegistry.translate("Выбрать"), onSelect, null, null, true, null, $composer, 0, 0);
        }
    }
}
