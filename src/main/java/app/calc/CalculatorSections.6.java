package app.calc;

import app.license.Task;
import app.resources.LanguageRegistry;
import app.ui.ActionTask;
import app.ui.AppTheme;
import app.ui.BoolStateSetter;
import app.ui.ComposeUtils;
import app.ui.StateSetterLambda;
import app.ui.ThemeSettings;
import app.widgets.GameUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import org.json.JSONObject;

public abstract class CalculatorSections {

	public static GameState sharedState;

	/**
	 * A missing nested object gives a fresh empty JSONObject instead of null, so callers can read
	 * from it without a null check.
	 */
	public static JSONObject getJsonOrEmpty(String key, JSONObject json) {
        JSONObject nested = getJsonObject(key, json);
        return nested == null ? new JSONObject() : nested;
    }	

	public static final void StarPickupSection(GameState state, AllianceUtils hero, PresetSquad squad, G.r_2 $composer, int $changed) {
		$composer.c0(1793339707);
		// Маска изменённых параметров
		int $dirty;
		// Each argument owns a bit group in the mask: state gets 4 (changed) or 2 (same), hero 32
		// or 16, squad 256 or 128. These are filled from $composer only when the caller left that
		// group clear.
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.i(hero) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.i(squad) ? 256 : 128;
		}
		// 0x93 keeps the low "unchanged" bit of each argument (2, 16, 128) and bit 1, so 146 means
		// all three arguments are unchanged; only then may E() let the body be skipped.
		if (($dirty & 0x93) != 146 || !$composer.E()) {
			List languages = LanguageRegistry.languages;
			String tab = LanguageRegistry.translate("Поднять звёзды");
			float s = 12;
			GameWidgets.drawText(tab, null, true, 0L, s, null, $composer, 24960, 42);

			$composer.a0(-415187696);
			ArrayList steps;
			// Nothing can be picked when the hero is maxed, has no steps or has no slots left. The
			// group opened above must still be closed before the early return.
			if (hero.isMaxed() || (steps = hero.steps).isEmpty() || hero.remainingSlots <= 0) {
				String t = LanguageRegistry.translate(
						hero.isMaxed()
								? "Герой на пределе звёзд."
								: "Лестницы карт нет: нажмите «Обновить данные из игры».");
				GameWidgets.drawText(t, TextColor.MUTED, false, 0L, 0.0f, null, $composer, 48, 60);

				$composer.r(false);
				G.x0_2 $cur_rc = $composer.v();
				if ($cur_rc != null) {
					// The restart callback is registered on the early return too, so a later pass
					// reruns this with the same arguments.
					$cur_rc.d = new ActionRequest(state, hero, squad, $changed, 1);
				}
				return;
			}

			$composer.r(false);
			final boolean burst = hero.pendingStar;
			// Bonus stars count only while a star is pending. For example, bonusStars 3 and extra
			// 2 give intent 5, so total is currentLevel + 5.
			final int intent = burst ? hero.bonusStars + squad.extra : 0;
			final int total = hero.currentLevel + intent;

			$composer.a0(-415178213);
			boolean inputChanged = $composer.g(hero.heroName) | $composer.e(hero.heroId) | $composer.e(hero.heroStar) | $composer.e(hero.currentLevel);
			Object state$iv = $composer.P();
			G.Z_2 empty = G.m_2.a;

			// A new ScreenState is made whenever the hero's name, id, star or level changes, so
			// progress from one hero never shows under another.
			if (inputChanged || state$iv == empty) {
				state$iv = new ScreenState();
				$composer.k0(state$iv);
			}

			final ScreenState input = (ScreenState) state$iv;

			boolean stepChanged = ComposeUtils.nextGroupChanged($composer, false, -415175643, hero.heroName) | $composer.e(hero.heroId);
			boolean stepKeysChanged = $composer.e(hero.heroStar) | stepChanged | $composer.e(hero.currentLevel);
			Object rememberedValue$iv = $composer.P();
			G.Z_2 policy = G.Z_2.i;

			// Шаг по умолчанию — последний, у которого [2] не больше текущего уровня (иначе первый шаг).
			if (stepKeysChanged || rememberedValue$iv == empty) {
				// This walks from the end, and after previous() nextIndex() is the index of the
				// element just returned. With [2] values 0, 10, 20 and level 15 it gives 1; with
				// none at or below the level it gives -1, which becomes 0.
				ListIterator iterator = steps.listIterator(steps.size());
				int idx;
				while (true) {
					if (!iterator.hasPrevious()) {
						idx = -1;
						break;
					}
					if (((int[]) iterator.previous())[2] <= hero.currentLevel) {
						idx = iterator.nextIndex();
						break;
					}
				}
				rememberedValue$iv = G.d.R(idx < 0 ? 0 : idx, policy);
				$composer.k0(rememberedValue$iv);
			}

			final G.d1_2 currentStepIndex = (G.g0_2) rememberedValue$iv;

			Object rememberedExpanded = ComposeUtils.nextGroupRemembered(-415170880, $composer, false);
			if (rememberedExpanded == empty) {
				rememberedExpanded = G.d.R(Boolean.FALSE, policy);
				$composer.k0(rememberedExpanded);
			}
			final G.g0_2 stepsExpanded = (G.g0_2) rememberedExpanded;
			$composer.r(false);

			final int chosenIndex = ((Number) currentStepIndex.getValue()).intValue();
			final int lastIndex = steps.size() - 1;
			// The steps list is not a key of the remembered index, so the index is clamped.
			// lastIndex is at least 0 because an empty list returned earlier.
			final int safeIndex = a.a_2.l0(chosenIndex, 0, lastIndex);
			final int[] shown = (int[]) steps.get(safeIndex);

			S.n_2 companion = S.n_2.a;
			S.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
			float pad;
			float padSmall = pad = 6;
			S.q_2 dim = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, pad, 0.0F, 0.0F, 13);
			p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);

			int compoundKeyHash = $composer.P;
			G.s0_2 rememberCompositionContext = $composer.n();

			S.q_2 materializedModifier = S.a_2.d($composer, dim);

			r0.i_2 constructor = r0.j_2.b;
			$composer.e0();
			if ($composer.O_3) {
				$composer.m(constructor);
			} else {
				$composer.n0();
			}

			G.d.c0($composer, r0.j_2.f, boxMeasurePolicy);
			G.d.c0($composer, r0.j_2.e, rememberCompositionContext);

			r0.h_2 updater = r0.j_2.g;
			if ($composer.O_3 || !V1.i_2.a($composer.P(), compoundKeyHash)) {
				ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, updater);
			}

			G.d.c0($composer, r0.j_2.d, materializedModifier);

			final String currentLabel = CalculatorSections.describeStep(shown, hero.currentLevel, total).concat("  ▾");
			$composer.a0(1293361228);
			Object rememberedValue$iv2 = $composer.P();

			// This setter has no keys and is made once. It only flips stepsExpanded, which is
			// itself remembered without keys.
			if (rememberedValue$iv2 == empty) {
				rememberedValue$iv2 = new BoolStateSetter(stepsExpanded, 27);
				$composer.k0(rememberedValue$iv2);
			}

			U1.a_2 onToggle = (U1.a_2) rememberedValue$iv2;
			$composer.r(false);
			GameUtils.drawOutlinedCapsule(currentLabel, false, onToggle, androidx.compose.foundation.layout.c_2.c(companion, 1.0F), false, null, null, $composer, 3504, 112);

			final boolean expanded = ((Boolean) stepsExpanded.getValue()).booleanValue();
			w.d dropdownShape = w.e_2.a(s);
			D.I0_2 tx = AppTheme.typography;
			long background = ThemeSettings.currentPalette().primary;
			float shadowElevation = 8;
			n.v_2 border = app.farm.K0_2.h(1, ThemeSettings.currentPalette().border);
			S.q_2 width = androidx.compose.foundation.layout.c_2.g(companion, 0.0F, 360, 1);
			$composer.a0(1293365197);
			Object rememberedValue$iv3 = $composer.P();

			if (rememberedValue$iv3 == empty) {
				rememberedValue$iv3 = new BoolStateSetter(stepsExpanded, 28);
				$composer.k0(rememberedValue$iv3);
			}

			U1.a_2 onDismiss = (U1.a_2) rememberedValue$iv3;
			$composer.r(false);
			D.e_2.a(expanded, onDismiss, width, 0L, null, null, dropdownShape, background, 0.0f, shadowElevation, border,
					O.f.b(1764028528, new MenuContentLambda(hero, currentStepIndex, total, stepsExpanded, 0), $composer), $composer, 805306800, 48, 312);

			$composer.r(true);

			// Кнопка «Поднять звёзды»
			List languages2 = LanguageRegistry.languages;
			String lbl = LanguageRegistry.translate("Поднять звёзды");

			$composer.a0(-415124353);
			int stateBits = $dirty & 0xe;
			boolean stateChanged;
			// state counts as changed when its group reads 4, or when bit 8 is set and
			// $composer.i(state) reports a change.
			if (stateBits != 4 && (($dirty & 8) == 0 || !$composer.i(state))) {
				stateChanged = false;
			} else {
				stateChanged = true;
			}
			boolean age = stateChanged | $composer.i(input) | $composer.i(hero) | $composer.i(shown);
			Object rememberedValue$iv4 = $composer.P();
			// The click task is rebuilt whenever state, input, hero or the shown step changes, so
			// a click always acts on the step now displayed.
			if (age || rememberedValue$iv4 == empty) {
				Task task = new Task(state, input, hero, shown, 7);
				$composer.k0(task);
				rememberedValue$iv4 = task;
			}
			U1.a_2 onClick = (U1.a_2) rememberedValue$iv4;
			$composer.r(false);

			GameWidgets.drawAccentButton(384, 0, $composer,
					androidx.compose.foundation.layout.a_2.j(companion, 0.0f, shadowElevation, 0.0f, 0.0f, 13),
					onClick, lbl, !input.isRunning());
			GameWidgets.drawLine(input.getLine(), padSmall, $composer, 48, 0);

			GameWidgets.drawMutedText(
					LanguageRegistry.translate("Бот поднимает по одному делению за запрос, как нажатие в игре, сверяет каждый ответ и первую трату карт с таблицей игры и останавливается при расхождении или нехватке карт. Ход — в журнале персонажа."),
					null, padSmall, 0.0f, $composer, 384, 10);

			GameWidgets.drawUpgradeButton(state, input, $composer, stateBits | 72);
		} else {
			$composer.U();
		}

		// The restart callback for a normal pass uses mode 2, and 1 is used for the early return.
		G.x0_2 $cur_rc = $composer.v();
		if ($cur_rc != null) {
			$cur_rc.d = new ActionRequest(state, hero, squad, $changed, 2);
		}
	}	
	
	public static final void HeroSelectionSection(GameState state, AllianceUtils hero, G.r_2 $composer, int $changed) {
		$composer.c0(-638492711);
		int $dirtyState;
		if (($changed & 6) == 0) {
			$dirtyState = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
		} else {
			$dirtyState = $changed;
		}
		int $dirty = ($changed & 0x30) == 0 ? $dirtyState | ($composer.i(hero) ? 32 : 16) : $dirtyState;
		// 0x13 keeps bits 16, 2 and 1; 18 means both state and hero are unchanged.
		if (($dirty & 0x13) == 18 && $composer.E()) {
			$composer.U();
		} else {
			List languages = LanguageRegistry.languages;
			String tab = LanguageRegistry.translate("Самовыбор Карта Героя");
			float s = 12;
			GameWidgets.drawText(tab, null, true, 0L, s, null, $composer, 24960, 42);

			$composer.a0(1817003008);
			// Only a hero with a pending star has a self-pick section.
			if (!hero.pendingStar) {
				String mTab = LanguageRegistry.translate("Этого героя нет в пуле самовыбора текущего сезона.");
				GameWidgets.drawText(mTab, TextColor.MUTED, false, 0L, 0.0f, null, $composer, 48, 60);

				$composer.r(false);
				G.x0_2 $cur_rc = $composer.v();
				if ($cur_rc != null) {
					$cur_rc.d = new RosterAction(state, hero, $changed, 0);
				}
				return;
			}

			$composer.r(false);
			$composer.a0(1817007455);
			String heroName = hero.heroName;
			boolean countChanged = $composer.g(heroName) | $composer.e(hero.bonusStars);
			Object lastSetHeroTab = $composer.P();
			G.Z_2 empty = G.m_2.a;

			if (countChanged || lastSetHeroTab == empty) {
				// The field starts at bonusStars, or "1" when bonusStars is zero or less, and is
				// reset when the name or bonusStars changes.
				lastSetHeroTab = G.d.R(String.valueOf(hero.bonusStars > 0 ? hero.bonusStars : 1), G.Z_2.i);
				$composer.k0(lastSetHeroTab);
			}

			G.g0_2 openNums = (G.g0_2) lastSetHeroTab;
			$composer.r(false);
			S.n_2 companion = S.n_2.a;
			S.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
			float pad;
			float padSmall = pad = 6;
			S.q_2 dim = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, pad, 0.0F, 0.0F, 13);
			S.h_2 alignment = S.b_2.n;

			r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.a, alignment, $composer, 48);
			int compoundKeyHash = $composer.P;
			G.s0_2 rememberCompositionContext = $composer.n();

			S.q_2 materializedModifier = S.a_2.d($composer, dim);

			r0.i_2 constructor = r0.j_2.b;
			$composer.e0();
			if ($composer.O_3) {
				$composer.m(constructor);
			} else {
				$composer.n0();
			}

			G.d.c0($composer, r0.j_2.f, rowMeasurePolicy);
			G.d.c0($composer, r0.j_2.e, rememberCompositionContext);

			r0.h_2 updater = r0.j_2.g;
			if ($composer.O_3 || !V1.i_2.a($composer.P(), compoundKeyHash)) {
				ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, updater);
			}

			G.d.c0($composer, r0.j_2.d, materializedModifier);

			r.g0_2 row = r.g0_2.b;
			String openTab = LanguageRegistry.translate("Открыть карт:");
			float gap = 8;
			GameWidgets.drawText(openTab, null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, gap, 0.0f, 11), $composer, 196608, 30);

			String knowTab4 = (String) openNums.getValue();

			$composer.a0(-1915194573);
			boolean numsChanged = $composer.g(openNums);
			Object hasZero = $composer.P();

			if (numsChanged || hasZero == empty) {
				hasZero = new StateSetterLambda(openNums, 10);
				$composer.k0(hasZero);
			}

			U1.c_2 onValueChange = (U1.c_2) hasZero;
			$composer.r(false);
			GameWidgets.drawTextInput(knowTab4, onValueChange, androidx.compose.foundation.layout.c_2.n(companion, 88), null, $composer, 384);

			String open4 = LanguageRegistry.translate("Открыть");
			$composer.a0(-1915192290);
			boolean openChanged = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.i(state)) | $composer.i(hero) | $composer.g(openNums);
			Object open3 = $composer.P();

			if (openChanged || open3 == empty) {
				open3 = new ActionTask(state, hero, openNums, 12);
				$composer.k0(open3);
			}

			U1.a_2 onOpen = (U1.a_2) open3;
			$composer.r(false);
			S.q_2 weighted = row.d(androidx.compose.foundation.layout.a_2.j(companion, gap, 0.0f, 0.0f, 0.0f, 14), 1.0f, true);
			// Open stays disabled while the heroes holder is marked dirty.
			GameWidgets.drawAccentButton(0, 0, $composer, weighted, onOpen, open4, !((Boolean) state.heroesHolder.isDirty.getValue()).booleanValue());

			$composer.r(true);

			GameWidgets.drawMutedText(LanguageRegistry.translate("0 — все карты самовыбора"), null, 0.0f, 0.0f, $composer, 0, 14);

			// The status line is looked up by hero name, and a hero with no entry shows a blank
			// Line.
			Line mirrorAction = (Line) state.heroesHolder.filter.get(heroName);
			GameWidgets.drawLine(mirrorAction == null ? new Line() : mirrorAction, padSmall, $composer, 48, 0);
		}

		G.x0_2 $cur_rc = $composer.v();
		if ($cur_rc != null) {
			$cur_rc.d = new RosterAction(state, hero, $changed, 1);
		}
	}	
}
