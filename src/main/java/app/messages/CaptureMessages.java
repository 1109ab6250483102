/*
 * Builds one capture log line per call. An instance is created with a fixed messageId, and each
 * call to h casts its argument, reads values from it through MessageTranslator, and passes a
 * template and those values to LanguageRegistry. Ids 0 to 28 each have their own branch, and any
 * other id, negative ones included, goes to the default branch. Most branches only fill positional
 * placeholders. Ids 7, 10, 13 and 20 first look at the reason text and swap in a translated phrase
 * when it equals a known one. The instance holds nothing but the id, so one object can serve every
 * line of its kind.
 */
package app.messages;

import I1.H_2;
import I1.n_2;
import U1.c_2;
import app.resources.LanguageRegistry;
import app.text.f;
import app.text.l_2;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* Builds the localized capture log lines; messageId selects which line. */
public final class CaptureMessages implements c_2 {

    /**
     * Set once in the constructor and never changed. It alone decides which branch of h runs, so
     * two instances with the same id always format the same way.
     */
    public final int messageId;

    /**
     * No range check is made: an id outside 0 to 28 is not rejected and later produces the default
     * line that reports the location as taken.
     */
    public CaptureMessages(int i) {
        this.messageId = i;
    }

    /**
     * Returns the formatted String typed as Object. Every branch except 25 casts obj to f, and
     * branch 25 casts it to String, so passing the other type throws ClassCastException. A null
     * argument is rejected by checkNotNullParameter with a NullPointerException that names the
     * parameter, before any value is read.
     */
    @Override
    public final Object h(Object obj) {
        String reason;
        switch (this.messageId) {
            case 0: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                // The match is only null-checked here; the line is fixed text, so nothing from the
                // argument appears in the output.
                return LanguageRegistry.translate("Захват: сервер не видит наш замок — переезжаем к цели");
            }
            case 1: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Placeholders are filled in argument order: {0} gets the location text built from
                // the whole match and {1} the value getAttribute returns for key d.
                return LanguageRegistry.format("Захват: перелёт к цели {0}, {1} тайлов", MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "d"));
            }
            case 2: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Захват: остановка — отряд остаётся в постройке");
            }
            case 3: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Key a fills the first count and key b the second, so swapping the keys would
                // swap the two numbers in the log.
                return LanguageRegistry.format("Захват: конец — отправок {0}, взято {1}", MessageTranslator.getAttribute(match, "a"), MessageTranslator.getAttribute(match, "b"));
            }
            case 4: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The value under key t goes into the text untranslated, while the location comes
                // from formatLocationMatch.
                return LanguageRegistry.format("Захват: {0} — сильный здесь не справился (отказ игры или враг сильнее), до {1} UTC не зову, иду к другой цели", MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "t"));
            }
            case 5: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Only the values under keys t and w pass through translateFortMessage; s, at and
                // l are inserted exactly as getAttribute returns them.
                return LanguageRegistry.format("Захват: отряд {0} → группа на {1} ({2}) у {3}, лидер {4}", MessageTranslator.getAttribute(match, "s"), MessageTranslator.translateFortMessage(MessageTranslator.getAttribute(match, "t")), MessageTranslator.getAttribute(match, "at"), MessageTranslator.translateFortMessage(MessageTranslator.getAttribute(match, "w")), MessageTranslator.getAttribute(match, "l"));
            }
            case 6: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The value under key list is inserted unchanged, so however the list text is laid
                // out, it appears that way in the log.
                return LanguageRegistry.format("Захват: открытых групп альянса у {0} нет — свободные отряды {1} ждут", MessageTranslator.translateFortMessage(MessageTranslator.getAttribute(match, "w")), MessageTranslator.getAttribute(match, "list"));
            }
            case 7: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                String groupName = MessageTranslator.getAttribute(match, "g");
                String target = MessageTranslator.translateFortMessage(MessageTranslator.getAttribute(match, "t"));
                // The reason is trimmed before every comparison, so padding spaces never stop a
                // known phrase from matching. The trimmed form is also what reaches
                // translateStatusMessage or the pattern.
                String trimmedWhy = StringsKt.trim(MessageTranslator.getAttribute(match, "why")).toString();
                // The two fixed phrases are tested first, and only text that equals neither is
                // tried against marchFailurePattern.
                if (Intrinsics.areEqual(trimmedWhy, "другое здание зоны трона")) {
                    reason = LanguageRegistry.translate("другое здание зоны трона");
                } else if (!Intrinsics.areEqual(trimmedWhy, "группа другого альянса (союзный альянс выключен)")) {
                    // A null result from the pattern means the text is not treated as a
                    // group-specific failure, and the whole trimmed reason goes to
                    // translateStatusMessage instead.
                    f groupMatch = MessageTranslator.marchFailurePattern.b(trimmedWhy, 0);
                    if (groupMatch == null) {
                        reason = MessageTranslator.translateStatusMessage(trimmedWhy);
                    } else {
                        // Group value 2 is the detail shown in parentheses and group value 1 is
                        // the label being compared. They are read in the opposite order to their
                        // indices, so mixing them up would compare the detail as the label.
                        String groupInfo = (String) ((H_2) groupMatch.getGroupValues()).get(2);
                        String groupReason = (String) ((H_2) groupMatch.getGroupValues()).get(1);
                        if (Intrinsics.areEqual(groupReason, "в группе уже наш отряд")) {
                            reason = LanguageRegistry.format("в группе уже наш отряд ({0})", groupInfo);
                        } else if (Intrinsics.areEqual(groupReason, "мест нет")) {
                            reason = LanguageRegistry.format("мест нет ({0})", groupInfo);
                        } else {
                            // Every label other than the two checked above, an empty one included,
                            // lands here, so unexpected labels are still logged as a departed or
                            // closed group, with their detail.
                            reason = LanguageRegistry.format("группа уже вышла или закрыта ({0})", groupInfo);
                        }
                    }
                } else {
                    reason = LanguageRegistry.translate("группа другого альянса (союзный альянс выключен)");
                }
                // groupName comes straight from key g, while target is passed through
                // translateFortMessage, so only the building name is localized.
                return LanguageRegistry.format("Захват: группа {0} на {1} — пропускаю: {2}", groupName, target, reason);
            }
            case 8: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Reports that the squad under key s is absent, which the template words as an
                // exit.
                return LanguageRegistry.format("Захват: отряда {0} нет — выход", MessageTranslator.getAttribute(match, "s"));
            }
            case 9: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Key who names the castle and key at fills the parenthesized part; neither is
                // translated here.
                return LanguageRegistry.format("Захват: отряд {0} → подкрепление в замок {1} ({2})", MessageTranslator.getAttribute(match, "s"), MessageTranslator.getAttribute(match, "who"), MessageTranslator.getAttribute(match, "at"));
            }
            case 10: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                String castleName = MessageTranslator.getAttribute(match, "who");
                String why = MessageTranslator.getAttribute(match, "why");
                // Only the trimmed copy is compared, and why itself keeps its padding. A reason
                // that matches none of the three phrases is logged exactly as it arrived, spaces
                // included.
                String trimmedWhy = StringsKt.trim(why).toString();
                // Each branch checks the hash of the trimmed text and then confirms with equals,
                // so a hash match alone never picks a translation. For example, a why of "  замок
                // переехал " trims to the known phrase, is replaced by its translation, and loses
                // its padding.
                int hashCode = trimmedWhy.hashCode();
                if (hashCode != -262215266) {
                    if (hashCode != 526715143) {
                        if (hashCode == 866966603 && trimmedWhy.equals("нужен перелёт нашего замка")) {
                            why = LanguageRegistry.translate("нужен перелёт нашего замка");
                        }
                    } else if (trimmedWhy.equals("замок переехал")) {
                        why = LanguageRegistry.translate("замок переехал");
                    }
                } else if (trimmedWhy.equals("замок ушёл от объекта")) {
                    why = LanguageRegistry.translate("замок ушёл от объекта");
                }
                return LanguageRegistry.format("Захват: подкрепление из замка {0} — домой ({1})", castleName, why);
            }
            case 11: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Unlike branch 10, the reason is not checked against fixed phrases; all of it
                // goes to translateStatusMessage.
                return LanguageRegistry.format("Захват: подкрепление в замок {0} — пропускаю: {1}", MessageTranslator.getAttribute(match, "who"), MessageTranslator.translateStatusMessage(MessageTranslator.getAttribute(match, "why")));
            }
            case 12: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Only the location text built from the match is inserted.
                return LanguageRegistry.format("Захват: замок у цели {0}", MessageTranslator.formatLocationMatch(match));
            }
            case 13: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                String what = MessageTranslator.getAttribute(match, "what");
                String trimmedWhat = StringsKt.trim(what).toString();
                // Uses the same hash-then-equals test as branch 10. A match returns a whole
                // translated sentence for that combination of features rather than filling the
                // generic template.
                int hashCode = trimmedWhat.hashCode();
                if (hashCode != 477473746) {
                    if (hashCode != 1098471259) {
                        if (hashCode == 1891171409 && trimmedWhat.equals("вступление в группы и подкрепление")) {
                            return LanguageRegistry.translate("Захват: свободных отрядов нет — вступление в группы и подкрепление не работает: задайте «Отрядов на захват» меньше числа отрядов");
                        }
                    } else if (trimmedWhat.equals("подкрепление")) {
                        return LanguageRegistry.translate("Захват: свободных отрядов нет — подкрепление не работает: задайте «Отрядов на захват» меньше числа отрядов");
                    }
                } else if (trimmedWhat.equals("вступление в группы")) {
                    return LanguageRegistry.translate("Захват: свободных отрядов нет — вступление в группы не работает: задайте «Отрядов на захват» меньше числа отрядов");
                }
                // Falls back to the generic template with the original, untrimmed what, so an
                // unknown feature name still appears word for word.
                return LanguageRegistry.format("Захват: свободных отрядов нет — {0} не работает: задайте «Отрядов на захват» меньше числа отрядов", what);
            }
            case 14: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                return LanguageRegistry.format("Захват: список групп не прочитан: {0}", MessageTranslator.getAttribute(match, "e"));
            }
            case 15: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Keys x and z are inserted as the cell coordinates in that order, with a comma
                // between them and no space.
                return LanguageRegistry.format("Захват: замок перелетел к лидеру (рост ферм) — цели считаю от клетки {0},{1}", MessageTranslator.getAttribute(match, "x"), MessageTranslator.getAttribute(match, "z"));
            }
            case 16: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Branches 16, 17 and 18 all show the value under key e. They differ only in their
                // template, so the id, not the data, tells the failure kinds apart.
                return LanguageRegistry.format("Захват: марш основы не принят — отказ сервера {0}", MessageTranslator.getAttribute(match, "e"));
            }
            case 17: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                return LanguageRegistry.format("Захват: сбой основы — {0}", MessageTranslator.getAttribute(match, "e"));
            }
            case 18: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                return LanguageRegistry.format("Захват: сбой — {0}", MessageTranslator.getAttribute(match, "e"));
            }
            case 19: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Same values as branch 1 but with the squad from key s placed first.
                return LanguageRegistry.format("Захват: отряд {0} → {1}, {2} тайлов", MessageTranslator.getAttribute(match, "s"), MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "d"));
            }
            case 20: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                String why = MessageTranslator.getAttribute(match, "why");
                // reasons collects the final text for each piece, in the order the pieces arrive.
                ArrayList reasons = new ArrayList();
                // The why text and the ", " delimiter go to l_2.R0, and whatever pieces it returns
                // are filtered next so empty strings never reach the pattern.
                Iterable parts = l_2.R0(why, new String[]{", "}, 0, 6);
                ArrayList nonEmptyParts = new ArrayList();
                for (Object part : parts) {
                    // Dropping zero-length pieces means, for example, that pieces "a", "", "b"
                    // give two reasons rather than three, and a why with no non-empty piece leaves
                    // reasons empty.
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                ArrayList partList = (ArrayList) nonEmptyParts;
                Iterator it = partList.iterator();
                while (it.hasNext()) {
                    String part = (String) it.next();
                    // A piece that numberedNamePattern does not match is kept unchanged. A
                    // matching piece yields its label from group value 1 and its names from group
                    // value 2.
                    f reasonMatch = MessageTranslator.numberedNamePattern.b(part, 0);
                    if (reasonMatch == null) {
                        reasons.add(part);
                    } else {
                        String names = (String) ((H_2) reasonMatch.getGroupValues()).get(2);
                        String label = (String) ((H_2) reasonMatch.getGroupValues()).get(1);
                        // Unknown labels are kept as the original text.
                        String text = part;
                        // Each known label selects its own translatable template, with names in
                        // {0}. Each template's text is the label followed by ": {0}", so the
                        // translation key stays tied to the label.
                        switch (label) {
                            case "закрыты календарём":
                                text = LanguageRegistry.format("закрыты календарём: {0}", names);
                                break;
                            case "лимит крепостей":
                                text = LanguageRegistry.format("лимит крепостей: {0}", names);
                                break;
                            case "не граничат с нашей территорией":
                                text = LanguageRegistry.format("не граничат с нашей территорией: {0}", names);
                                break;
                            case "заняты врагом":
                                text = LanguageRegistry.format("заняты врагом: {0}", names);
                                break;
                            case "нет на карте":
                                text = LanguageRegistry.format("нет на карте: {0}", names);
                                break;
                            case "отложены":
                                text = LanguageRegistry.format("отложены: {0}", names);
                                break;
                            case "вне отметок карты":
                                text = LanguageRegistry.format("вне отметок карты: {0}", names);
                                break;
                            case "с демонами":
                                text = LanguageRegistry.format("с демонами: {0}", names);
                                break;
                            case "их сейчас занимают":
                                text = LanguageRegistry.format("их сейчас занимают: {0}", names);
                                break;
                            case "не тот вид":
                                text = LanguageRegistry.format("не тот вид: {0}", names);
                                break;
                            case "их берут другие фермы":
                                text = LanguageRegistry.format("их берут другие фермы: {0}", names);
                                break;
                            case "привязаны к другим":
                                text = LanguageRegistry.format("привязаны к другим: {0}", names);
                                break;
                            case "враг сильнее — зову сильных":
                                text = LanguageRegistry.format("враг сильнее — зову сильных: {0}", names);
                                break;
                            case "уже наши":
                                text = LanguageRegistry.format("уже наши: {0}", names);
                                break;
                            default:
                                break;
                        }
                        reasons.add(text);
                    }
                }
                // An empty reasons list would leave the parentheses blank, so a translated
                // empty-map phrase fills them instead.
                if (reasons.isEmpty()) {
                    return LanguageRegistry.format("Захват: свободных целей нет ({0})", LanguageRegistry.translate("карта пуста"));
                }
                // The reasons and the ", " separator go to n_2.l1, and its result becomes the
                // single placeholder of the same template used above.
                return LanguageRegistry.format("Захват: свободных целей нет ({0})", n_2.l1(reasons, ", ", null, null, null, 62));
            }
            case 21: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Four values fill the placeholders in order: keys h, m and at, then the location
                // text. The key m here is a string literal unrelated to the parameter name.
                return LanguageRegistry.format("Захват: ближайшая цель откроется через {0} ч {1} мин ({2} UTC) — {3}", MessageTranslator.getAttribute(match, "h"), MessageTranslator.getAttribute(match, "m"), MessageTranslator.getAttribute(match, "at"), MessageTranslator.formatLocationMatch(match));
            }
            case 22: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The value under key n is shown as a count of takeable targets.
                return LanguageRegistry.format("Захват: вне отметок карты можно взять: {0} — захват идёт только по отметкам", MessageTranslator.getAttribute(match, "n"));
            }
            case 23: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                return LanguageRegistry.format("Захват: для перелёта к цели {0} нужны все отряды дома — жду", MessageTranslator.formatLocationMatch(match));
            }
            case 24: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Захват: в отметках брать нечего — беру ближайшую свободную вне отметок");
            }
            case 25: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                // The only branch whose argument is a plain String rather than a match. It returns
                // whatever localizeBuildingName gives, with no template around it.
                return MessageTranslator.localizeBuildingName(name);
            }
            case 26: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The location text fills {0} and the value under key list names the squads being
                // recalled.
                return LanguageRegistry.format("Захват: для перелёта к цели {0} отзываю домой отряды {1}", MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "list"));
            }
            case 27: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The value under key n is the delay in minutes.
                return LanguageRegistry.format("Захват: к цели {0} замок не пускают — цель отложена на {1} мин", MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "n"));
            }
            case 28: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // The value under key n is inserted as minutes remaining before the capture.
                return LanguageRegistry.format("Захват: {0} — до захвата {1} мин", MessageTranslator.formatLocationMatch(match), MessageTranslator.getAttribute(match, "n"));
            }
            // Handles every id not listed above, so an unexpected id does not fail and prints the
            // taken-location line instead.
            default: {
                f match = (f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                return LanguageRegistry.format("Захват: {0} теперь наша", MessageTranslator.formatLocationMatch(match));
            }
        }
    }
}
