/*
 * Turns a match into a battle status line. The kind fixed at construction picks one switch branch
 * in h. That branch reads entries from the match's getGroupValues() and hands a Russian template
 * plus arguments to LanguageRegistry. Monster IDs go through QuestMessages.formatId and search
 * labels through QuestMessages.formatSearch. Many branches fill {0} with formatSearch("") as the
 * event name. Kind is the only state and is final, so one instance can serve any number of
 * matches.
 */
package app.messages;

import app.resources.LanguageRegistry;

public final class BattleMessageBuilder implements U1.c_2 {
   /**
    * Selects the branch in h: values 0 to 28 each have their own template, and every other value,
    * negatives included, falls to the default branch.
    */
   public final int kind;

  public BattleMessageBuilder(int kind) {
      this.kind = kind;
    }
  
      @Override
      public final Object h(Object input) {
         // A non-null input that is not a d2.f throws ClassCastException here. A null input passes
         // the cast, and only kinds 11, 18, 19, 21 and the default, which never touch m, still
         // return text.
         d2.f m = (d2.f) input;
         // No branch reads group value 0. The highest position read is 3, in kind 4, and many
         // branches stop at 1 or 2, so the match must supply at least that many entries.
         switch (this.kind) {
            case 0: {
               // The refusal code is inserted as raw text. Kinds 9 and 23 treat their code the
               // same way.
               String code = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("Игра отказала в групповой атаке (код {0}) — беру другую цель", code);
            }
            case 1: {
               // Only this branch runs a value through QuestMessages.normalizeText. The monster ID
               // from position 2 still goes through formatId like the other IDs.
               String targetName = QuestMessages.normalizeText((String) ((I1.H_2) m.getGroupValues()).get(1));
               String monsterId = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("Событие «{0}» идёт — снова атакую монстра {1}", targetName, QuestMessages.formatId(monsterId));
            }
            case 2: {
               String monsterId = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("{0}: игра даёт бить только одиночно — бью одиночными атаками", QuestMessages.formatId(monsterId));
            }
            case 3: {
               String search = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("ID монстра не задан — бью любого, кого находит поиск {0}", search);
            }
            case 4: {
               String monsterId = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String targetLevel = (String) ((I1.H_2) m.getGroupValues()).get(2);
               String formationId = (String) ((I1.H_2) m.getGroupValues()).get(3);
               // Worked example: group values "123", "5", "2" at positions 1 to 3 give
               // formatId("123"), "5" and "2" for {0}, {1} and {2} of the single-attack line.
               return LanguageRegistry.format("Одиночная атака: {0}, ур. {1}, отряды {2}", QuestMessages.formatId(monsterId), targetLevel, formationId);
            }
            case 5: {
               String atHome = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String total = (String) ((I1.H_2) m.getGroupValues()).get(2);
               // Both counts are inserted unchanged. For example, "2" and "5" produce the phrase
               // "дома 2 из 5" (2 of 5 at home).
               return LanguageRegistry.format("Одиночная атака всеми отрядами: жду отряды в замке — дома {0} из {1}", atHome, total);
            }
            case 6: {
               String search = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("Атака по ID: «{0}» — уровень и цель из задания разведки, одиночные атаки всеми отрядами", QuestMessages.formatSearch(search));
            }
            case 7: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               // Kinds 7–10, 12–14, 16–21 and 23–25 always put formatSearch("") into {0} rather
               // than a matched value. Their group values therefore fill {1} onward.
               return LanguageRegistry.format("«{0}»: уровень из задания разведки — {1}", QuestMessages.formatSearch(""), level);
            }
            case 8: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String nextLevel = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}»: уровень {1} пройден, награда забрана — дальше уровень {2}", QuestMessages.formatSearch(""), level, nextLevel);
            }
            case 9: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String code = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}»: уровень {1} пройден, но игра не отдала награду (код {2}) — повторю позже", QuestMessages.formatSearch(""), level, code);
            }
            case 10: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("«{0}»: уровень {1} пройден, награда забрана", QuestMessages.formatSearch(""), level);
            }
            case 11: {
               // Kind 11 and the default ignore the match and pass a fixed sentence to
               // LanguageRegistry.translate instead of format, because their text has no
               // placeholders.
               String message = "Жду свободный отряд в замке";
               return LanguageRegistry.translate(message);
            }
            case 12: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("«{0}» пройдено до конца (уровень {1}) — дальше бью обычным поиском: уровень замка + 1", QuestMessages.formatSearch(""), level);
            }
            case 13: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String castleLevel = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}»: обычный поиск — уровень {1} (замок {2} + 1)", QuestMessages.formatSearch(""), level, castleLevel);
            }
            case 14: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("«{0}»: обычный поиск — уровень {1} (открытый этап)", QuestMessages.formatSearch(""), level);
            }
            case 15: {
               String search = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String seconds = (String) ((I1.H_2) m.getGroupValues()).get(2);
               // Kinds 3, 15 and 26 insert the search value raw, while kind 6 wraps it in
               // formatSearch.
               return LanguageRegistry.format("Ищу монстра (поиск {0}): пока никого, повтор через {1} с", search, seconds);
            }
            case 16: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String nextLevel = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}»: уровень {1} у вас ещё закрыт игрой — ищу открытый, пробую уровень {2}", QuestMessages.formatSearch(""), level, nextLevel);
            }
            case 17: {
               String minutes = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("«{0}»: игра не открыла даже уровень 1 обычного поиска — повторю через {1} мин", QuestMessages.formatSearch(""), minutes);
            }
            case 18:
               // Kinds 18, 19 and 21 read no group values; the formatSearch("") event name is
               // their only argument.
               return LanguageRegistry.format("«{0}»: не узнал уровень замка — обычный поиск позже", QuestMessages.formatSearch(""));
            case 19:
               return LanguageRegistry.format("«{0}»: задания разведки нет — бью обычным поиском: уровень замка + 1", QuestMessages.formatSearch(""));
            case 20: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String hours = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}» пройдено до конца (уровень {1}) — новых монстров задания нет, проверю снова через {2} ч", QuestMessages.formatSearch(""), level, hours);
            }
            case 21:
               return LanguageRegistry.format("«{0}»: игра не прислала задание разведки — проверю позже", QuestMessages.formatSearch(""));
            case 22: {
               String sent = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("Групповая атака по ID остановлена, отправлено: {0}", sent);
            }
            case 23: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String code = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}», уровень {1}: игра не нашла монстра (код {2})", QuestMessages.formatSearch(""), level, code);
            }
            case 24: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("«{0}», уровень {1}: монстр под нашей атакой — жду, пока отряды вернутся, и бью снова", QuestMessages.formatSearch(""), level);
            }
            case 25: {
               String level = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String seconds = (String) ((I1.H_2) m.getGroupValues()).get(2);
               return LanguageRegistry.format("«{0}», уровень {1}: монстра пока нет, повтор через {2} с", QuestMessages.formatSearch(""), level, seconds);
            }
            case 26: {
               String search = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("Монстр (поиск {0}) — под нашей групповой атакой: жду, пока отряд вернётся, и бью снова", search);
            }
            case 27: {
               String monsterId = (String) ((I1.H_2) m.getGroupValues()).get(1);
               return LanguageRegistry.format("{0} — под нашей групповой атакой: жду, пока отряд вернётся, и бью снова", QuestMessages.formatId(monsterId));
            }
            case 28: {
               String foundId = (String) ((I1.H_2) m.getGroupValues()).get(1);
               String wantedId = (String) ((I1.H_2) m.getGroupValues()).get(2);
               // Position 1 fills {0}, the monster found, and position 2 fills {1}, the one
               // wanted. Swapping them would invert the skip message.
               String found = QuestMessages.formatId(foundId);
               return LanguageRegistry.format("Нашёл другого монстра ({0}), нужен {1} — пропускаю", found, QuestMessages.formatId(wantedId));
            }
            // Any kind outside 0–28 lands here and yields the fixed "target already gone, looking
            // for another" sentence.
            default: {
               String message = "Цель уже исчезла — ищу другую";
               return LanguageRegistry.translate(message);
            }
         }
      }
}
