package app.calc;

import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import app.update.ChestListAction;
import app.ui.ComposeUtils;
import app.ui.TextRowLambda;
import util.Texts;

public abstract class CalculatorSections {
    public static CalcViewModel viewModel;
    public static volatile Map cache;

    public static final void showResourceResults(JSONObject json, String spellBook, G.r_2 composer, int changed) {
        composer.c0(-73471591);
        // When the caller leaves bits 6 clear, json's slot becomes 4 if composer.i(json) is true
        // and 2 otherwise. A caller value in those bits is kept as it is.
        int dirty = (changed & 6) == 0 ? (composer.i(json) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(spellBook) ? 32 : 16;
        }
        // 19 is bit 1 plus the low bit of each argument slot (2 for json, 16 for spellBook). The
        // result equals 18 only when both arguments are marked unchanged and bit 1 is clear. Any
        // other value forces the body to run.
        if ((dirty & 19) != 18 || !composer.E()) {
            JSONObject oldParameters = getJsonObject("oldParameters", json);
            JSONObject newParameters = getJsonObject("newParameters", json);
            JSONObject oldTalents = getJsonOrEmpty("oldTalentParameters", json);
            JSONObject newTalents = getJsonOrEmpty("newTalentParameters", json);

            ArrayList talentRows = new ArrayList();
            for (int rank = 1; rank < 31; rank++) {
                String smallKey = spellBook + "_" + rank + "_small";
                String bigKey = spellBook + "_" + rank + "_big";
                // Ranks are scanned upward from 1 and stop at the first rank whose small key is in
                // neither map. A gap therefore hides every higher rank, and rank 31 and above are
                // never read.
                if (!oldTalents.has(smallKey) && !newTalents.has(smallKey)) {
                    break;
                }
                long oldSmall = readLong(smallKey, oldTalents);
                long newSmall = readLong(smallKey, newTalents);
                long oldBig = readLong(bigKey, oldTalents);
                long newBig = readLong(bigKey, newTalents);
                // A rank gets a row only when its small or big count differs between the old and
                // new maps. Unchanged ranks are skipped silently.
                if (oldSmall != newSmall || oldBig != newBig) {
                    List languages = LanguageRegistry.LANGUAGES;
                    Texts.addRow(LanguageRegistry.format("Талант, ранг {0}", rank), LanguageRegistry.format("малые {0} · большие {1}", formatRange(oldSmall, newSmall), formatRange(oldBig, newBig)), talentRows);
                }
            }

            ArrayList conversionRows = new ArrayList();
            long randomBooks = getNestedLong(1, "randomBooksUsed", spellBook, json);
            if (randomBooks > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(Texts.concat(LanguageRegistry.translate("Самовыбор Книга Опыта Бойца"), " → ", ItemLabels.spellBookName(spellBook, 1)), formatThousands(randomBooks), conversionRows);
            }

            // Barracks conversions run for levels 1 to 3, each into level + 1. A level-3 row
            // therefore names level 4 as its target.
            for (int level = 1; level < 4; level++) {
                long converted = getNestedLong(level, "convertBooksForBarracks", spellBook, json);
                if (converted > 0) {
                    Texts.addRow(Texts.concat(ItemLabels.spellBookName(spellBook, level), " → ", ItemLabels.spellBookName(spellBook, level + 1)), formatThousands(converted), conversionRows);
                }
            }

            // Talent-book conversions cover levels 1 to 4, all into the single master talent book.
            // Only positive amounts get a row.
            for (int level = 1; level < 5; level++) {
                long converted = getNestedLong(level, "convertTalentBooks", spellBook, json);
                if (converted > 0) {
                    String bookName = ItemLabels.spellBookName(spellBook, level);
                    List languages = LanguageRegistry.LANGUAGES;
                    Texts.addRow(Texts.concat(bookName, " → ", LanguageRegistry.translate("Книга Мастера Таланты")), formatThousands(converted), conversionRows);
                }
            }

            ArrayList spentRows = new ArrayList();
            // Levels 1 to 4 are read from spentResources.barracks under this spell book. A level
            // whose amount is zero or less adds no row.
            for (int level = 1; level < 5; level++) {
                JSONObject spent = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("spentResources", json)));
                long amount = readLong(String.valueOf(level), spent);
                if (amount > 0) {
                    Texts.addRow(ItemLabels.spellBookName(spellBook, level), formatThousands(amount), spentRows);
                }
            }
            // Within spentTalentBooks, index 1 is shown as master talent books and index 2 as
            // oracle crowns.
            long talentBooks = getNestedLong(1, "spentTalentBooks", spellBook, json);
            long crowns = getNestedLong(2, "spentTalentBooks", spellBook, json);
            if (talentBooks > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(LanguageRegistry.translate("Книга Мастера Таланты"), formatThousands(talentBooks), spentRows);
            }
            if (crowns > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(LanguageRegistry.translate("Корона Оракула"), formatThousands(crowns), spentRows);
            }

            a2.c_2 artifactRange = new a2.e_2(1, 4, 1);
            ArrayList artifactRows = new ArrayList();
            a2.d artifactIterator = artifactRange.iterator();
            while (artifactIterator.f) {
                int level = artifactIterator.a();
                JSONObject artifact = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("artifact", json)));
                long amount = readLong(String.valueOf(level), artifact);
                // Levels whose amount is zero or less yield null and are left out of artifactRows.
                String row = amount > 0 ? Texts.concat(ItemLabels.spellBookName(spellBook, level), " ", formatThousands(amount)) : null;
                if (row != null) {
                    artifactRows.add(row);
                }
            }

            a2.c_2 leftRange = new a2.e_2(1, 4, 1);
            ArrayList leftRows = new ArrayList();
            a2.d leftIterator = leftRange.iterator();
            while (leftIterator.f) {
                int level = leftIterator.a();
                JSONObject leftResources = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("leftResources", json)));
                long amount = readLong(String.valueOf(level), leftResources);
                H1.h_2 pair;
                // Only positive amounts become a label/amount pair. Levels with nothing left are
                // dropped.
                if (amount > 0) {
                    pair = new H1.h_2(ItemLabels.spellBookName(spellBook, level), formatThousands(amount));
                } else {
                    pair = null;
                }
                if (pair != null) {
                    leftRows.add(pair);
                }
            }

            GameWidgets.drawSpacedContent(0.0F, O.f.b(1922953936, new PanelContent(spellBook, oldParameters, newParameters, talentRows, conversionRows, spentRows, leftRows, artifactRows, 0), composer), composer, 48, 1);

        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PayloadHandler(changed, 1, spellBook, json);
        }
    }

    public static final void showTitle(CalcViewModel calcViewModel, G.r_2 composer, int changed) {
        composer.c0(1939454229);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-1866364148, new ChestListAction(calcViewModel, 7, calcViewModel.levelHolder), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 23);
        }
    }

    public static final void showBarracks(CalcViewModel calcViewModel, G.r_2 composer, int changed) {
        composer.c0(1025210364);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {

            List flags = ItemLabels.barracksFlags;
            List sources = I1.o_2.J0(new String[]{"unitBooks", "talents"});
            int vmFlags = dirty & 14;
            GameWidgets.drawSwitchesAndChests(calcViewModel, flags, true, sources, composer, vmFlags | 3456);
            List languages = LanguageRegistry.LANGUAGES;
            String buttonText = LanguageRegistry.translate("Пересчитать");
            composer.a0(1786408125);
            boolean vmChanged = composer.i(calcViewModel);
            Object remembered = composer.P();
            // The click handler stored in the slot is reused until calcViewModel changes or the
            // slot still holds G.m_2.a. In either of those cases a new ActionHandler is stored
            // with composer.k0.
            if (vmChanged || remembered == G.m_2.a) {
                remembered = new ActionHandler(calcViewModel, 0);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onClick, buttonText, false);
            // The busy and result maps are read under the key "barracks", and showUpgrade reads
            // them under "up". These keys must match whatever fills the maps.
            Line line = (Line) calcViewModel.busyMap.get("barracks");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject result = (JSONObject) calcViewModel.resultMap.get("barracks");
            // This early exit still stores a ModeDispatcher in the scope with the same
            // calcViewModel and changed. It uses tag 0, while the normal exit below uses tag 1.
            if (result == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(calcViewModel, changed, 0);
                }
                return;
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-1585072973, new ResourceCardsContent(result, calcViewModel, 0), composer), composer, 48, 1);
            Object chests;
            // A missing "chests" key, a Java null and JSONObject.NULL all collapse to null. Any
            // value that is not a JSONObject also reaches drawSummary as null.
            if (!result.has("chests") || (chests = result.opt("chests")) == null || chests.equals(JSONObject.NULL)) {
                chests = null;
            }
            drawSummary(chests instanceof JSONObject ? (JSONObject) chests : null, composer, 0);
            showGoal(calcViewModel, result, composer, vmFlags);

            Iterator iterator = ItemLabels.elements.iterator();
            while (iterator.hasNext()) {
                // One resource section is drawn per entry of ItemLabels.elements, each with
                // changed 0, in list order.
                showResourceResults(result, (String) iterator.next(), composer, 0);
            }

        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 1);
        }
    }

    public static final void showUpgrade(CalcViewModel calcViewModel, G.r_2 composer, int changed) {
        composer.c0(-1583812264);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {

            List flags = ItemLabels.talentFlags;
            List sources = I1.o_2.J0(new String[]{"unitBooks", "talents", "dragonSouls"});
            int vmFlags = dirty & 14;
            GameWidgets.drawSwitchesAndChests(calcViewModel, flags, true, sources, composer, vmFlags | 3456);
            showTitle(calcViewModel, composer, vmFlags);
            showHeader(calcViewModel, "up", composer, vmFlags | 48);
            List languages = LanguageRegistry.LANGUAGES;
            String buttonText = LanguageRegistry.translate("Посчитать");
            composer.a0(1101295514);
            boolean vmChanged = composer.i(calcViewModel);
            Object remembered = composer.P();
            if (vmChanged || remembered == G.m_2.a) {
                remembered = new ActionHandler(calcViewModel, 14);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            // The final argument is true exactly when "up" is not in the unlocked set of
            // calcViewModel.
            GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onClick, buttonText, !calcViewModel.getUnlocked().contains("up"));
            Line line = (Line) calcViewModel.busyMap.get("up");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject result = (JSONObject) calcViewModel.resultMap.get("up");
            if (result != null) {
                renderResourceTotals(result, composer, 0);
            }
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 22);
        }
    }

    public static final void showGoal(CalcViewModel calcViewModel, JSONObject json, G.r_2 composer, int changed) {
        try {
            composer.c0(432685845);
            int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
            if ((changed & 48) == 0) {
                dirty |= composer.i(json) ? 32 : 16;
            }
            if ((dirty & 19) != 18 || !composer.E()) {
                JSONObject oldParameters = getJsonObject("oldParameters", json);
                JSONObject newParameters = getJsonObject("newParameters", json);
                // Elements whose rank, or level at the same rank, goes up
                JSONObject elementGoals = new JSONObject();
                for (String element : (List<String>) ItemLabels.elements) {
                    long oldRank = readLong("barracksParams_" + element + "_rank", oldParameters);
                    long oldLevel = readLong("barracksParams_" + element + "_level", oldParameters);
                    long newRank = readLong("barracksParams_" + element + "_rank", newParameters);
                    long newLevel = readLong("barracksParams_" + element + "_level", newParameters);
                    // An element becomes a goal when its rank rises, or when the rank is equal and
                    // the level rises. A lower rank with a higher level is not a goal.
                    if (newRank > oldRank || (newRank == oldRank && newLevel > oldLevel)) {
                        elementGoals.put(element, new JSONObject().put("rank", newRank).put("level", newLevel));
                    }
                }
                JSONObject oldTalents = getJsonOrEmpty("oldTalentParameters", json);
                JSONObject newTalents = getJsonOrEmpty("newTalentParameters", json);
                JSONObject talentGoals = new JSONObject();
                // Only keys present in the new talent map are compared, so a key found only in the
                // old map never becomes a goal.
                for (String key : (List<String>) keysOf(newTalents)) {
                    if (readLong(key, newTalents) > readLong(key, oldTalents)) {
                        talentGoals.put(key, readLong(key, newTalents));
                    }
                }
                // With neither element nor talent goals the card is not drawn at all. The scope
                // still receives a RankHoldRunner, tagged 0 instead of the 1 used on the normal
                // exit.
                if (elementGoals.length() == 0 && talentGoals.length() == 0) {
                    G.x0_2 scope = composer.v();
                    if (scope != null) {
                        scope.d = new RankHoldRunner(calcViewModel, json, changed, 0);
                    }
                    return;
                }
                // Each section is added only when it is non-empty, so the goal JSON can carry
                // "elements", "talents" or both, never an empty object.
                JSONObject goal = new JSONObject();
                if (elementGoals.length() > 0) {
                    goal.put("elements", elementGoals);
                }
                if (talentGoals.length() > 0) {
                    goal.put("talents", talentGoals);
                }
                List languages = LanguageRegistry.LANGUAGES;
                String title = LanguageRegistry.translate("Прокачать бойцов и таланты");
                String description = LanguageRegistry.format("Стихий к прокачке: {0}, групп талантов: {1} — до расчёта выше. Тратятся книги опыта, золото, книги талантов и короны.", elementGoals.length(), talentGoals.length());
                composer.a0(-441342040);
                boolean goalChanged = composer.i(goal);
                Object remembered = composer.P();
                if (goalChanged || remembered == G.m_2.a) {
                    remembered = new ResultBuilder(0, goal);
                    composer.k0(remembered);
                }
                U1.a_2 onClick = (U1.a_2) remembered;
                composer.r(false);
                GameWidgets.drawGoalCard(calcViewModel, json, title, description, "/calculator/barracks/goal", onClick, null, null, composer, (dirty & 14) | 24576 | (dirty & 112), 192);
            } else {
                composer.U();
            }
            G.x0_2 scope = composer.v();
            if (scope != null) {
                scope.d = new RankHoldRunner(calcViewModel, json, changed, 1);
            }
        } catch (Throwable thrown) {
            // Any Throwable from the body leaves through sneakyThrow, so checked exceptions
            // propagate without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final void showThreeColumnRow(String label, String spells, String barracks, String left, TextColor textColor, boolean bold, G.r_2 composer, int changed, int defaults) {
        composer.c0(-1568807808);
        int dirty = (changed & 6) == 0 ? (composer.g(label) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(spells) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(barracks) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(left) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(textColor) ? 16384 : 8192;
        }
        int boldDefault = defaults & 32;
        if (boldDefault != 0) {
            // A defaulted bold sets both bits of its slot (196608 = 131072 | 65536). That includes
            // the 65536 bit, so it counts as unchanged in the skip test below.
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.h(bold) ? 131072 : 65536;
        }
        // 74899 is the mask of bit 1 plus the low "unchanged" bit of each of the six argument
        // slots (2, 16, 128, 1024, 8192, 65536), and 74898 is the same mask without bit 1. The
        // body is skipped only when all six arguments are marked unchanged, bit 1 is clear and
        // composer.E() returns true.
        if ((dirty & 74899) != 74898 || !composer.E()) {
            if (boldDefault != 0) {
                bold = false;
            }
            // A null textColor falls back to TextColor.INK. Bold is forced to false when bit 32 of
            // defaults is set.
            long color = GameWidgets.toColor(textColor == null ? TextColor.INK : textColor);
            F0.k_2 fontWeight = bold ? F0.k_2.h : F0.k_2.f;
            S.n_2 modifier = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 2, 1);
            // Emits the row node that holds the four text columns
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, S.b_2.m, composer, 0);
            int keyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, rowModifier);
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            // When composer.O_3 is true a new row node is built with nodeConstructor; otherwise
            // the existing node is reused via n0.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written again only for a new node or when the stored slot no longer
            // matches keyHash.
            if (composer.O_3 || !V1.i_2.a(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            r.g0_2 rowScope = r.g0_2.b;
            long fontSize = app.farm.I_2.a0(13);
            // The label has a fixed width of 52. The other three columns share the rest of the row
            // with equal weight 1.
            D.H0_2.b(label, androidx.compose.foundation.layout.c_2.n(modifier, 52), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131024);
            long fontSize2 = app.farm.I_2.a0(13);
            // Shifting dirty right by 3, 6 and 9 moves each text argument's slot down to bits 14.
            // For example, spells' 32 or 16 becomes 4 or 2.
            D.H0_2.b(spells, rowScope.d(modifier, 1.0F, true), color, fontSize2, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 3072, 0, 130512);
            long fontSize3 = app.farm.I_2.a0(13);
            D.H0_2.b(barracks, rowScope.d(modifier, 1.0F, true), color, fontSize3, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 14) | 3072, 0, 130512);
            long fontSize4 = app.farm.I_2.a0(13);
            D.H0_2.b(left, rowScope.d(modifier, 1.0F, true), color, fontSize4, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 9) & 14) | 3072, 0, 130512);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRowLambda(label, spells, barracks, left, textColor, bold, changed, defaults, 1);
        }
    }
}
