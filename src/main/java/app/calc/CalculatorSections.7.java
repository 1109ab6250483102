package app.calc;

import app.compose.layout.BoxLayout;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment3;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierLayout;
import app.collections.CollectionAdders;
import app.collections.CollectionUtils;
import app.license.DispatchTask;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.ui.ActionInvoker;
import app.ui.ComposeUtils;
import app.ui.OperationInvoker;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalculatorSections {

	public static CalcViewModel activeViewModel;

	public static final void drawSpendRows(final ArrayList<JSONObject> steps, final LinkedHashMap colors, G.r_2 composer, final int i) {
		composer.c0(-1230335139);
		int i2;
		// Each parameter owns a three-bit slot in i2: for steps, 4 means composer.i saw a change
		// and 2 means no change. A slot the caller already filled in i is kept as is.
		if ((i & 6) == 0) {
			i2 = i | (composer.i(steps) ? 4 : 2);
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer.i(colors) ? 32 : 16;
		}
		// 19 masks bit 0 and both parameter slots. 18 means both slots read "unchanged" and bit 0
		// is clear, so the body is skipped only if composer.E() also allows it.
		if ((i2 & 19) == 18 && composer.E()) {
			composer.U();
		} else {
			for (JSONObject jSONObject : steps) {
				composer.a0(2103880801);
				// A "free" entry renders as one row, label × count with its points. Every other
				// kind shows a section row plus one indented line per nested step.
				if (V1.i_2.a(valueToString(optValue("kind", jSONObject)), "free")) {
					List list = LanguageRegistry.LANGUAGES;
					GameWidgets.drawLabelValueRow(LanguageRegistry.format("Без трат: {0} × {1}", LanguageRegistry.translate(valueToString(optValue("label", jSONObject))), readLong("count", jSONObject)), formatThousands(readLong("points", jSONObject)), null, 0.0f, null, composer, 0, 28);
					// Both branches close the group opened at the top of the iteration, so every
					// a0 is matched by an r.
					composer.r(false);
				} else {
					composer.r(false);
					JSONObject jsonObject = getJsonObject("spend", jSONObject);
					List listKeysOf = keysOf(jsonObject);
					composer.a0(843217883);
					// The key formatter is rebuilt only when colors or this spend object changes.
					boolean z = composer.i(colors) | composer.i(jsonObject);
					Object objRememberedValue = composer.P();
					if (z || objRememberedValue == ComposerEmpty.Empty) {
						objRememberedValue = new DispatchTask(colors, 10, jsonObject);
						composer.k0(objRememberedValue);
					}
					composer.r(false);
					String strJoinToString = CollectionUtils.joinToString(listKeysOf, ", ", null, null, (U1.c_2) objRememberedValue, 30);
					List list2 = ItemLabels.elements;
					// The separator is added only when the joined keys are non-empty. For example,
					// keys a and b give "Title — a, b", and no keys give just "Title".
					GameWidgets.drawLabelValueRow(StringUtils.concat(ItemLabels.sectionTitle(valueToString(optValue("section", jSONObject))), strJoinToString.length() == 0 ? "" : " — ".concat(strJoinToString)), formatThousands(readLong("points", jSONObject)), null, 0.0f, null, composer, 0, 28);
					composer.a0(2103896560);
					Iterator<JSONObject> it = getJsonObjectList("steps", jSONObject).iterator();
					while (it.hasNext()) {
						JSONObject toStepJson = it.next();
						V1.i_2.e(toStepJson, "step");
						String strValueToString = valueToString(optValue("section", toStepJson));
						String strValueToString2 = valueToString(optValue("key", toStepJson));
						String strConcatWith;
						// Sections ending in "_artifact" show only the remainder label and no
						// from/to values.
						if (NumberParser2.endsWith(strValueToString, "_artifact", false)) {
							List list17 = LanguageRegistry.LANGUAGES;
							strConcatWith = LanguageRegistry.translate("остаток — в артефакт");
						} else {
							JSONObject jsonObject2 = getJsonObject("game", toStepJson);
							// label of the step's section, followed below by its from/to values
							strConcatWith = strValueToString;
							switch (strValueToString) {
								case "blacksmith":
									List list3 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Уровень кузницы");
									break;
								case "heroes":
									List list4 = LanguageRegistry.LANGUAGES;
									// The hero branches prefer the step key and fall back to the
									// section name when the key is empty.
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "hero_star":
									List list5 = LanguageRegistry.LANGUAGES;
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "hero":
									List list6 = LanguageRegistry.LANGUAGES;
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "dragon":
									List list7 = ItemLabels.elements;
									// q is one-based, so q = 3 selects tier index 2.
									strConcatWith = ItemLabels.unitNameForTier((int) readLong("q", jsonObject2) - 1);
									break;
								case "gallery":
									List list8 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Галерея");
									break;
								case "witch_gem":
									strConcatWith = ItemLabels.gemKeyLabel(strValueToString2);
									break;
								case "summon_altar":
									List list10 = ItemLabels.elements;
									strConcatWith = ItemLabels.altarQualityLabel((int) readLong("quality", jsonObject2));
									break;
								case "talent":
									strConcatWith = ItemLabels.talentNodeLabel(strValueToString2);
									break;
								case "barracks":
									List list12 = ItemLabels.elements;
									strConcatWith = ItemLabels.creatureNameByIndex((int) readLong("soldier_type", jsonObject2));
									break;
								case "witch_light":
									List list13 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Светлая магия");
									break;
								case "castle":
									List list14 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Замок");
									break;
								case "dragon_armor":
									strConcatWith = ItemLabels.describeKey(strValueToString2);
									break;
								default:
									// Unknown sections show the key when it is present, otherwise
									// the section name.
									if (strValueToString2.length() != 0) {
										strConcatWith = strValueToString2;
									}
									break;
							}
							Object objValueToString = optValue("from", toStepJson);
							JSONObject jSONObject2 = objValueToString instanceof JSONObject ? (JSONObject) objValueToString : null;
							Object objValueToString2 = optValue("to", toStepJson);
							JSONObject jSONObject3 = objValueToString2 instanceof JSONObject ? (JSONObject) objValueToString2 : null;
							// from/to objects carrying level or step use the picture/cells format.
							// Objects carrying star or stars use progress text. Otherwise from and
							// to are read as plain numbers from the step itself.
							if (jSONObject2 != null && jSONObject3 != null && (jSONObject2.has("level") || jSONObject3.has("level") || jSONObject2.has("step") || jSONObject3.has("step"))) {
								List list16 = LanguageRegistry.LANGUAGES;
								strConcatWith = StringUtils.concatWith(strConcatWith, ": ", LanguageRegistry.format("картина {0}, клеток {1} → картина {2}, клеток {3}", readLong("level", jSONObject2), readLong("step", jSONObject2), readLong("level", jSONObject3), readLong("step", jSONObject3)));
							} else if (jSONObject2 != null && jSONObject3 != null && (jSONObject2.has("star") || jSONObject2.has("stars") || jSONObject3.has("star") || jSONObject3.has("stars"))) {
								strConcatWith = ComposeUtils.concatFive(strConcatWith, ": ", getProgressText(jSONObject2), " → ", getProgressText(jSONObject3));
							} else {
								strConcatWith = ComposeUtils.concatFive(strConcatWith, ": ", formatThousands(readLong("from", toStepJson)), " → ", formatThousands(readLong("to", toStepJson)));
							}
						}
						// The three leading spaces indent the step under its section row.
						GameWidgets.drawMutedText(ComposeUtils.concatStrings("   ", strConcatWith), null, 0, 0.0f, composer, 384, 10);
					}
					composer.r(false);
				}
			}
		}
		// When a scope exists, it is given a lambda that reruns this function with the same
		// arguments.
		G.x0_2 recomposeScopeEndRestartGroup = composer.v();
		if (recomposeScopeEndRestartGroup != null) {
			recomposeScopeEndRestartGroup.d = new ActionInvoker(steps, colors, i, 6);
		}
	}

	public static final void drawTargetAndCurrent(String str, U1.c_2 function1, String str2, U1.c_2 function12, G.r_2 composer, final int i) {
		V1.i_2.e(str, "target");
		V1.i_2.e(function1, "onTarget");
		V1.i_2.e(str2, "current");
		V1.i_2.e(function12, "onCurrent");
		composer.c0(-1284860139);
		int i2;
		if ((i & 6) == 0) {
			i2 = i | (composer.g(str) ? 4 : 2);
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer.i(function1) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i2 |= composer.g(str2) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i2 |= composer.i(function12) ? 2048 : 1024;
		}
		// 1171 covers bit 0 and all four parameter slots. 1170 means every slot reads "unchanged".
		if ((i2 & 1171) == 1170 && composer.E()) {
			composer.U();
		} else {
			Modifier2 modifier2PaddingModifiers$padding$default = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
			Alignment3 alignment3 = S.b_2.n;
			r.g0_2 rowScope = r.i_2.a;
			r.e0_2 measurePolicyColumnPolicy$default = BoxLayout.columnPolicy$default(rowScope, alignment3, composer, 48);
			int i3 = composer.P;
			G.s0_2 compositionContext = composer.n();
			Modifier2 modifier2Materialize = ModifierLayout.materialize(composer, modifier2PaddingModifiers$padding$default);
			ComposeNodeFactory.Constructor.getClass();
			NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
			composer.e0();
			// While inserting, a new layout node is created; otherwise the existing node is
			// reused.
			if (composer.O_3) {
				composer.m(nodeConstructor);
			} else {
				composer.n0();
			}
			ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SetMeasurePolicy;
			ComposerUtils.set(composer, composeNodeUpdater, measurePolicyColumnPolicy$default);
			ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.SetCompositionLocals;
			ComposerUtils.set(composer, composeNodeUpdater2, compositionContext);
			ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.SetCompoundKeyHash;
			// The compound key hash is written only on insert or when the stored value differs.
			if (composer.O_3 || !V1.i_2.a(composer.P(), i3)) {
				ComposeUtils.startNodeGroup(i3, composer, i3, composeNodeUpdater3);
			}
			ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeKeys.SetModifier;
			ComposerUtils.set(composer, composeNodeUpdater4, modifier2Materialize);
			r.g0_2 rowScope2 = r.g0_2.b;
			List list = LanguageRegistry.LANGUAGES;
			GameWidgets.drawText$default(LanguageRegistry.translate("Цель, очков:"), null, false, 0L, 0.0f, rowScope2.d(ModifierCompanion.ModifierCompanionInstance, 1.0f, true), composer, 0, 30);
			// The target and onTarget slots pass through unshifted. 384 fills the third slot
			// because the modifier is built inline on each call.
			GameWidgets.drawTextInput(str, function1, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 150), null, composer, (i2 & 14) | 384 | (i2 & 112));
			// Closes the node for the first row.
			composer.r(true);
			Modifier2 modifier2PaddingModifiers$padding$default2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
			r.e0_2 measurePolicyColumnPolicy$default2 = BoxLayout.columnPolicy$default(rowScope, alignment3, composer, 48);
			int i4 = composer.P;
			G.s0_2 compositionContext2 = composer.n();
			Modifier2 modifier2Materialize2 = ModifierLayout.materialize(composer, modifier2PaddingModifiers$padding$default2);
			composer.e0();
			if (composer.O_3) {
				composer.m(nodeConstructor);
			} else {
				composer.n0();
			}
			ComposerUtils.set(composer, composeNodeUpdater, measurePolicyColumnPolicy$default2);
			ComposerUtils.set(composer, composeNodeUpdater2, compositionContext2);
			if (composer.O_3 || !V1.i_2.a(composer.P(), i4)) {
				ComposeUtils.startNodeGroup(i4, composer, i4, composeNodeUpdater3);
			}
			ComposerUtils.set(composer, composeNodeUpdater4, modifier2Materialize2);
			GameWidgets.drawText$default(LanguageRegistry.translate("Уже набрано:"), null, false, 0L, 0.0f, rowScope2.d(ModifierCompanion.ModifierCompanionInstance, 1.0f, true), composer, 0, 30);
			// Shifting by 6 moves the slots of current and onCurrent into the first two positions
			// the input expects. For example, 256 >> 6 = 4 and 2048 >> 6 = 32.
			GameWidgets.drawTextInput(str2, function12, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 150), null, composer, ((i2 >> 6) & 14) | 384 | ((i2 >> 6) & 112));
			composer.r(true);
		}
		G.x0_2 recomposeScopeEndRestartGroup = composer.v();
		if (recomposeScopeEndRestartGroup != null) {
			recomposeScopeEndRestartGroup.d = new OperationInvoker(str, function1, str2, function12, i, 1);
		}
	}

	public static final void drawPlanPanel(final CalcViewModel sharedState, final JSONObject plan, final LinkedHashMap scanShots, final String serverTz, CalcState calcState, G.r_2 composer, int i, final int i2) {
		composer.c0(1895149853);
		int i4;
		if ((i & 6) == 0) {
			// When bit 8 of i is set, sharedState is compared with composer.i instead of
			// composer.g.
			i4 = i | (((i & 8) == 0 ? composer.g(sharedState) : composer.i(sharedState)) ? 4 : 2);
		} else {
			i4 = i;
		}
		if ((i & 48) == 0) {
			i4 |= composer.i(plan) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i4 |= composer.i(scanShots) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i4 |= composer.g(serverTz) ? 2048 : 1024;
		}
		// bit 16 of i2 marks calcState as left at its default (null)
		int i3 = i2 & 16;
		if (i3 != 0) {
			// A defaulted calcState fills its slot with both bits, so it never counts as changed.
			i4 |= 24576;
		} else if ((i & 24576) == 0) {
			i4 |= ((32768 & i) == 0 ? composer.g(calcState) : composer.i(calcState)) ? 16384 : 8192;
		}
		// 9363 masks bit 0 plus all five parameter slots. 9362 means none of them changed.
		if ((i4 & 9363) == 9362 && composer.E()) {
			composer.U();
		} else {
			if (i3 != 0) {
				calcState = null;
			}
			long jReadLong = readLong("planned", plan);
			// A plan without a "reachable" key counts as reachable.
			boolean zBooleanValue = (!plan.has("reachable") || getBoolean("reachable", plan)) ? true : false;
			if (zBooleanValue) {
				List list = LanguageRegistry.LANGUAGES;
				GameWidgets.drawText$default(LanguageRegistry.format("План даёт {0} очков (цель {1}).", formatThousands(jReadLong), formatThousands(readLong("target", plan))), TextColor.GREEN, true, 0L, 10, null, composer, 24960, 40);
			} else {
				List list2 = LanguageRegistry.LANGUAGES;
				GameWidgets.drawText$default(LanguageRegistry.format("Даже всеми ресурсами дня: {0} очков, до цели не хватит {1}.", formatThousands(jReadLong), formatThousands(readLong("shortfall", plan))), zBooleanValue ? TextColor.GREEN : TextColor.RED, true, 0L, 10, null, composer, 24960, 40);
			}
			// Moves the scanShots slot down by 3 bits to the colors position of drawSpendRows, so
			// 256 becomes 32. The steps slot stays 0 because the list is rebuilt on each call.
			drawSpendRows(getJsonObjectList("steps", plan), scanShots, composer, (i4 >> 3) & 112);
			DurationAdvisor(sharedState, plan, scanShots, composer, (i4 & 112) | (8 | (i4 & 14)) | (i4 & 896));
			composer.a0(-1705052940);
			boolean zChanged = composer.g(plan);
			Object objRememberedValue = composer.P();
			if (zChanged || objRememberedValue == ComposerEmpty.Empty) {
				// Gathers the nested steps of every entry whose kind is not "free". It is rebuilt
				// only when plan changes by equality.
				ArrayList arrayList = new ArrayList();
				objRememberedValue = arrayList;
				for (JSONObject jSONObject : (ArrayList<JSONObject>) getJsonObjectList("steps", plan)) {
					if (!V1.i_2.a(valueToString(optValue("kind", jSONObject)), "free")) {
						CollectionAdders.addAll(arrayList, getJsonObjectList("steps", jSONObject));
					}
				}
				composer.k0(objRememberedValue);
			}
			List list3 = (List) objRememberedValue;
			composer.r(false);
			// An unreachable plan, or one with no spend steps, stops after the summary rows. The
			// restart lambda has to be registered here because this return skips the registration
			// at the end.
			if (!zBooleanValue || list3.isEmpty()) {
				G.x0_2 recomposeScopeEndRestartGroup = composer.v();
				if (recomposeScopeEndRestartGroup != null) {
					recomposeScopeEndRestartGroup.d = new SectionUpdater(sharedState, plan, scanShots, serverTz, calcState, i, i2, 0);
					return;
				}
				return;
			}
			composer.a0(-1705049534);
			boolean zChanged2 = composer.g(plan);
			Object objRememberedValue2 = composer.P();
			if (zChanged2 || objRememberedValue2 == ComposerEmpty.Empty) {
				// A new ScreenState is created whenever plan changes, so button state and progress
				// start fresh for each plan.
				objRememberedValue2 = new ScreenState();
				composer.k0(objRememberedValue2);
			}
			ScreenState screenState = (ScreenState) objRememberedValue2;
			composer.r(false);
			composer.a0(-1705048072);
			boolean zChanged3 = composer.g(plan);
			Object objRememberedValue3 = composer.P();
			if (zChanged3 || objRememberedValue3 == ComposerEmpty.Empty) {
				try {
					// The action receives a plan holding only spend steps and always marked
					// reachable. A JSONException is rethrown unchecked.
					objRememberedValue3 = new JSONObject().put("steps", new JSONArray(list3)).put("reachable", true);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
				composer.k0(objRememberedValue3);
			}
			JSONObject jSONObject2 = (JSONObject) objRememberedValue3;
			composer.r(false);
			composer.a0(-1705038135);
			boolean zChanged4 = composer.g(plan);
			Object objRememberedValue4 = composer.P();
			if (zChanged4 || objRememberedValue4 == ComposerEmpty.Empty) {
				JSONObject stageJson;
				// Without calcState there is no stage object, and null is remembered as the value.
				if (calcState != null) {
					List list8 = ResourceUtils.entries;
					int mode = calcState.mode;
					stageJson = ResourceUtils.duelStageJson(calcState.planData, mode);
				} else {
					stageJson = null;
				}
				composer.k0(stageJson);
				objRememberedValue4 = stageJson;
			}
			JSONObject jSONObject3 = (JSONObject) objRememberedValue4;
			composer.r(false);
			List list4 = LanguageRegistry.LANGUAGES;
			String strTranslate = LanguageRegistry.translate("Прокачать (тратит ресурсы)");
			composer.a0(-1705032807);
			int i5 = i4 & 14;
			boolean z = i5 == 4 || ((i4 & 8) != 0 && composer.i(sharedState));
			// 57344 masks the calcState slot, where 16384 means changed. 7168 masks the serverTz
			// slot, where 2048 means changed. The button action is rebuilt when any captured input
			// differs.
			boolean zChangedInstance = ((57344 & i4) == 16384 || ((32768 & i4) != 0 && composer.i(calcState))) | z | composer.i(screenState) | ((i4 & 7168) == 2048) | composer.i(jSONObject2) | composer.i(jSONObject3);
			Object objRememberedValue5 = composer.P();
			if (zChangedInstance || objRememberedValue5 == ComposerEmpty.Empty) {
				objRememberedValue5 = new ActionTask(sharedState, calcState, screenState, serverTz, jSONObject2, jSONObject3, 0);
				composer.k0(objRememberedValue5);
			}
			U1.a_2 function0 = (U1.a_2) objRememberedValue5;
			composer.r(false);
			// The button stays enabled only while the screen state flag is false.
			GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13), function0, strTranslate, !screenState.getFlag());
			composer.a0(-1705008075);
			if (calcState != null) {
				int recentStreak = CalcState.getRecentStreak(calcState);
				List list5 = ResourceUtils.entries;
				int iStageState = ResourceUtils.stageState(calcState.mode, recentStreak);
				// 0 means the day has not been checked and 2 means the plan day differs from
				// today. Any other value opens an empty group so the group structure stays
				// consistent across branches.
				if (iStageState == 0) {
					composer.a0(-1704998783);
					GameWidgets.drawMutedText(LanguageRegistry.translate("Сегодняшний день дуэли не сверен: нажмите «Загрузить рейтинг дня» — программа узнает день и сравнит его с днём плана."), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
					composer.r(false);
				} else if (iStageState != 2) {
					composer.a0(-1315184870);
					composer.r(false);
				} else {
					composer.a0(-1705004009);
					GameWidgets.drawMutedText(LanguageRegistry.format("Внимание: план составлен для дня {0}, а сейчас день {1} — «Прокачать» не запустится.", calcState.mode, recentStreak), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
					composer.r(false);
				}
			}
			composer.r(false);
			GameWidgets.drawLine(screenState.getData(), 6, composer, 48, 0);
			GameWidgets.drawMutedText(LanguageRegistry.translate("Задания без трат ресурсов бот в этом плане не выполняет — их делают сами игроки или задачи бота; прокачка идёт только по шагам с тратой ресурсов."), null, 0.0f, 0.0f, composer, 0, 14);
			GameWidgets.drawUpgradeButton(sharedState, screenState, composer, i5 | 72);
		}
		G.x0_2 recomposeScopeEndRestartGroup2 = composer.v();
		if (recomposeScopeEndRestartGroup2 != null) {
			recomposeScopeEndRestartGroup2.d = new SectionUpdater(sharedState, plan, scanShots, serverTz, calcState, i, i2, 1);
		}
	}
}
