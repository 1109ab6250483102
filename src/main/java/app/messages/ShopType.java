/*
 * Turns a regex match into a localized growth-status line. The kind value is fixed at construction
 * and picks one of thirty branches: kinds 0 to 28, plus a default. invoke fills that branch's
 * numbered placeholders with captured groups, read by index starting at 1; group 0 is never read.
 * Some captures pass through GameMessages or RewardTables helpers first, and many templates lead
 * with GameMessages.getDefaultLabel() rather than a capture. Every branch ends in a single
 * LanguageRegistry.format call, and the instance holds no state besides kind.
 */
package app.messages;

import kotlin.jvm.functions.Function1;
import app.regex.MatchGroups;
import app.resources.LanguageRegistry;
import app.tasks2.RewardTables;
import app.text.RegexMatch;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is a one-argument function over a RegexMatch, so one class serves every message
 * kind; only the kind value tells the instances apart.
 */
public final class ShopType implements U1.c_2 {
  // Selects which growth message the match is formatted into.
  public final int kind;

  /**
   * Any int is accepted here; values outside 0 to 28 are not rejected and fall to the default
   * branch in invoke.
   */
  public ShopType(int i) {
   this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
   // The cast runs before the switch, so an argument that is not a RegexMatch fails with a
   // ClassCastException whatever the kind, and each branch then rejects null through
   // checkNotNullParameter.
   RegexMatch regexMatch = (RegexMatch) obj;
   // Placeholder alignment differs by branch: when getDefaultLabel() comes first, group n fills
   // placeholder {n}; when it is absent, group n fills {n-1}. For example, kind 4 with groups 1 =
   // "30" and 2 = "2" puts "30" in {0} and "2" in {1}, while kind 7 with group 1 = "30" puts the
   // label in {0} and "30" in {1}.
   switch (this.kind) {
    case 0: {
     // Groups 1 to 3 follow the label as captured text; none of them is localized, so the pattern
     // for this kind must capture at least three groups.
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — основа (ID {2}) вступила отрядом {3}, дальше вступают фермы", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch.getGroupValues()).get(3));
    }
    case 1: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list2 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: мир — счастливый сундук своего мира «{0}» забран", GameMessages.localizeLocation((String) ((MatchGroups) regexMatch.getGroupValues()).get(1)));
    }
    case 2: {
     // Only group 1 goes through localizeLocation; groups 2 and 3 are inserted as captured, into
     // the two placeholders around the slash.
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list3 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: мир — сундук мира союзника «{0}» забран, союзников {1}/{2}", GameMessages.localizeLocation((String) ((MatchGroups) regexMatch.getGroupValues()).get(1)), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch.getGroupValues()).get(3));
    }
    case 3: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list4 = LanguageRegistry.LANGUAGES;
     // Group 2 is read ahead of the call but still lands in {1}, so this branch keeps the same
     // argument order as kind 2 and differs from it only in its template.
     String str = (String) ((MatchGroups) regexMatch.getGroupValues()).get(2);
     return LanguageRegistry.format("Рост: мир — счастливый сундук мира союзника «{0}» забран, союзников {1}/{2}", GameMessages.localizeLocation((String) ((MatchGroups) regexMatch.getGroupValues()).get(1)), str, (String) ((MatchGroups) regexMatch.getGroupValues()).get(3));
    }
    case 4: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list5 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: монстр ур. {0} — отряд {1} в пути", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 5: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list6 = LanguageRegistry.LANGUAGES;
     // Group 2 passes through localizeReason before filling {2}; kind 6 treats its group 2 the
     // same way.
     return LanguageRegistry.format("Рост: {0} ур. {1} — основа не вступила: {2}; групповую атаку распускаю — без основы не идём", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), GameMessages.localizeReason((String) ((MatchGroups) regexMatch.getGroupValues()).get(2)));
    }
    case 6: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list7 = LanguageRegistry.LANGUAGES;
     String str2 = (String) ((MatchGroups) regexMatch.getGroupValues()).get(2);
     return LanguageRegistry.format("Рост: {0} ур. {1} — нужна групповая атака с основой, а основа вступить не может: {2}; жду", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), GameMessages.localizeReason(str2));
    }
    case 7: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list8 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} убит групповой атакой с основой", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
    }
    case 8: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list9 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — групповая атака не добила, следующая через {2} мин", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 9: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list10 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — «Шансы против вас», групповая атака распущена; следующая через {2} мин", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 10: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list11 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — не хватает ОД ({1} из {2}), жду", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 11: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     String str4 = (String) ((MatchGroups) regexMatch.getGroupValues()).get(3);
     // Group 3 only chooses between the two templates and is never inserted. Only the exact string
     // "есть" selects the first template; any other value, including an empty capture, selects the
     // second. Both templates then take groups 1 and 2 unchanged.
     if (Intrinsics.areEqual(str4, "есть")) {
      List list12 = LanguageRegistry.LANGUAGES;
      return LanguageRegistry.format("Рост: старт — замок {0}, отрядов {1}, в альянсе", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
     }
     List list13 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: старт — замок {0}, отрядов {1}, без альянса", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 12: {
     // This branch and kinds 13, 14, 16 and 17 read no groups. The match is only null-checked,
     // under the label "it", and the message depends on getDefaultLabel() alone, so any match,
     // even one without groups, suffices.
     Intrinsics.checkNotNullParameter(regexMatch, "it");
     List list14 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — замок не на карте KvK, жду", GameMessages.getDefaultLabel());
    }
    case 13: {
     Intrinsics.checkNotNullParameter(regexMatch, "it");
     List list15 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — «Испытание морозом» ещё не открыто (с 8-го дня KvK), жду", GameMessages.getDefaultLabel());
    }
    case 14: {
     Intrinsics.checkNotNullParameter(regexMatch, "it");
     List list16 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — замок не на Расколотой земле: игра не даёт призвать исполина, жду", GameMessages.getDefaultLabel());
    }
    case 15: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list17 = LanguageRegistry.LANGUAGES;
     // Like kinds 25 and 27, this takes group 1 alone into {0}, with no label in front.
     return LanguageRegistry.format("Рост: монстр ур. {0} не по силам — бью уровнем ниже", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
    }
    case 16: {
     Intrinsics.checkNotNullParameter(regexMatch, "it");
     List list18 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — «Испытание морозом» закончилось", GameMessages.getDefaultLabel());
    }
    case 17: {
     Intrinsics.checkNotNullParameter(regexMatch, "it");
     List list19 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} — у замка нет места для призыва (область Престола или Горный перевал), жду", GameMessages.getDefaultLabel());
    }
    case 18: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list20 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — дальше только групповые атаки, а ферма не в альянсе", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
    }
    case 19: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list21 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — групповую атаку не собрать: отказ игры (код {2})", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 20: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list22 = LanguageRegistry.LANGUAGES;
     // The widest template: groups 2 to 4 each pass through localizeNumericName, while groups 1, 5
     // and 6 go in as captured. That gives seven arguments for {0} to {6}, with the label in {0},
     // so the pattern behind this kind must capture at least six groups.
     return LanguageRegistry.format("Рост: {0} ур. {1} — не по силам и групповой атаке с основой (ферма {2} + основа {3} против {4}, «Шансы против вас»): предел — ур. {5}; ОД — другим монстрам, проверю снова через {6} мин", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(2)), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(3)), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(4)), (String) ((MatchGroups) regexMatch.getGroupValues()).get(5), (String) ((MatchGroups) regexMatch.getGroupValues()).get(6));
    }
    case 21: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list23 = LanguageRegistry.LANGUAGES;
     // Five arguments: the label, then groups 1 to 4 unchanged. Group 2 fills {2} and group 4
     // fills {4}, following the label offset.
     return LanguageRegistry.format("Рост: {0} ур. {1} — «Шансы против вас» {2} раза подряд: предел — ур. {3}; ОД — другим монстрам, пока основа не станет сильнее (проверю через {4} мин)", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch.getGroupValues()).get(3), (String) ((MatchGroups) regexMatch.getGroupValues()).get(4));
    }
    case 22: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list24 = LanguageRegistry.LANGUAGES;
     String str7 = (String) ((MatchGroups) regexMatch.getGroupValues()).get(1);
     List entries = RewardTables.ENTRIES;
     // The two placeholders come from different helpers: group 1 is localized with
     // localizeLocation and group 2 with RewardTables.describeItem.
     return LanguageRegistry.format("Рост: мир — сундук мира союзника «{0}» пропущен — награда «{1}» не отмечена", GameMessages.localizeLocation(str7), RewardTables.describeItem((String) ((MatchGroups) regexMatch.getGroupValues()).get(2)));
    }
    case 23: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list25 = LanguageRegistry.LANGUAGES;
     // Groups 2 to 4 get the same localizeNumericName treatment as in kind 20, but this template
     // has only five arguments, since it reads no groups past 4.
     return LanguageRegistry.format("Рост: {0} ур. {1} — снова по силам групповой атаке с основой (ферма {2} + основа {3} против {4}): ОД снова держу под исполина", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(2)), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(3)), GameMessages.localizeNumericName((String) ((MatchGroups) regexMatch.getGroupValues()).get(4)));
    }
    case 24: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list26 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: {0} ур. {1} — жду основу, ОД держу под исполина: другим монстрам — только то, что сгорело бы у потолка ({2})", GameMessages.getDefaultLabel(), (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    case 25: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list27 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: сундук входа — забрано {0}", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
    }
    case 26: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list28 = LanguageRegistry.LANGUAGES;
     // Groups 1 to 7 go unchanged into {0} to {6}, with no label. The pattern for this kind must
     // capture at least seven groups, the most of any kind.
     return LanguageRegistry.format("Рост: награды новичка — вход {0}, фонд входа {1} дн., 5 дней {2}, фонд развития {3}, галерея {4}, дракон {5}, станция {6}", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2), (String) ((MatchGroups) regexMatch.getGroupValues()).get(3), (String) ((MatchGroups) regexMatch.getGroupValues()).get(4), (String) ((MatchGroups) regexMatch.getGroupValues()).get(5), (String) ((MatchGroups) regexMatch.getGroupValues()).get(6), (String) ((MatchGroups) regexMatch.getGroupValues()).get(7));
    }
    case 27: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list29 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: игра не открыла монстра ур. {0}", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1));
    }
    case 28: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list30 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: рюкзак — открыто сундуков {0}, самовыбор {1}", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
    // Catches kind 29 and every value not listed, including negatives, so an unexpected kind still
    // returns this template instead of failing; it reads groups 1 and 2.
    default: {
     Intrinsics.checkNotNullParameter(regexMatch, "m");
     List list31 = LanguageRegistry.LANGUAGES;
     return LanguageRegistry.format("Рост: таверна — вербовка картами {0}, за самоцветы {1}", (String) ((MatchGroups) regexMatch.getGroupValues()).get(1), (String) ((MatchGroups) regexMatch.getGroupValues()).get(2));
    }
   }
  }
}
