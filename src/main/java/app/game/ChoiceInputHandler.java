/*
 * Turns text that was typed or picked in a settings control into the value stored under key, then
 * passes key and value, with callback and holder, to app.farm.K0_2.E. The constructor that builds
 * the instance fixes mode. The (options, key, ...) form gives mode 0, which looks the text up in
 * options.choices and substitutes that choice's raw value. The (key, options, ...) form gives mode
 * 1, which parses the text as a number when options.kind is "number". Every field is final, so one
 * instance takes the same path on each call of h.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ChoiceInputHandler implements U1.c_2 {
    /**
     * Set to 1 by the (key, options, ...) constructor and to 0 by the (options, key, ...)
     * constructor; the switch treats any value but 0 as the numeric-input path.
     */
    public final int mode;
    public final U1.c_2 callback;
    public final FeatureStep holder;
    public final String key;
    public final JSONObject options;

    public ChoiceInputHandler(String key, JSONObject options, U1.c_2 callback, FeatureStep holder) {
        this.mode = 1;
        this.key = key;
        this.options = options;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object h(Object obj) {
        // A non-String argument throws ClassCastException here, before either mode runs.
        String text = (String) obj;
        Object value = text;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(value, "selected");
                JSONObject options = this.options;
                Object match = null;
                JSONArray choicesArray;
                Iterable choices;
                // Entries that are not objects are skipped. With no options or no choices array,
                // choices stays null and the loop below uses EmptyList.INSTANCE instead.
                if (options != null && (choicesArray = options.optJSONArray("choices")) != null) {
                    // Walks the indices from a.a_2.W0 with nextInt and keeps only the entries that
                    // optJSONObject returns as objects.
                    a2.c_2 indices = a.a_2.W0(0, choicesArray.length());
                    ArrayList list = new ArrayList<>();
                    choices = list;
                    Iterator it = ((Iterable) indices).iterator();
                    while (((a2.d) it).hasNext()) {
                        JSONObject choice = choicesArray.optJSONObject(((a2.d) it).nextInt());
                        if (choice != null) {
                            list.add(choice);
                        }
                    }
                } else {
                    choices = null;
                }
                // Find the choice whose "value" text equals the selected text.
                for (Object candidate : choices == null ? EmptyList.INSTANCE : choices) {
                    JSONObject choice = (JSONObject) candidate;
                    String choiceValue;
                    // A missing value, a JSON null value, or a null entry all compare as the empty
                    // string, so an empty selected text can match such a choice.
                    if (choice != null) {
                        Object raw = choice.opt("value");
                        if (raw != null) {
                            if (raw.equals(JSONObject.NULL)) {
                                raw = null;
                            }
                            if (raw != null) {
                                choiceValue = raw.toString();
                                if (choiceValue == null) {
                                    choiceValue = "";
                                }
                            } else {
                                choiceValue = "";
                            }
                        } else {
                            choiceValue = "";
                        }
                    } else {
                        choiceValue = "";
                    }
                    if (choiceValue.equals(value)) {
                        match = candidate;
                        // When several choices share the same value text, the first one in array
                        // order wins.
                        break;
                    }
                }
                JSONObject selectedChoice = (JSONObject) match;
                // On a match, the choice's raw value replaces the text, so a number or boolean
                // keeps its JSON type: choices [{"value":5}] with "5" selected passes the Integer
                // 5. A JSON-null value matched by "" passes JSONObject.NULL, since opt returns
                // that rather than null. With no match the text is passed unchanged.
                if (selectedChoice != null) {
                    Object raw = selectedChoice.opt("value");
                    if (raw != null) {
                        value = raw;
                    }
                }
                app.farm.K0_2.E(this.callback, this.holder, this.key, value);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "input");
                JSONObject options = this.options;
                String kind;
                // A missing options object, a missing "kind" and a JSON-null "kind" all yield "",
                // which takes no conversion.
                if (options != null) {
                    Object raw = options.opt("kind");
                    if (raw != null) {
                        if (raw.equals(JSONObject.NULL)) {
                            raw = null;
                        }
                        if (raw != null) {
                            kind = raw.toString();
                            if (kind == null) {
                                kind = "";
                            }
                        } else {
                            kind = "";
                        }
                    } else {
                        kind = "";
                    }
                } else {
                    kind = "";
                }
                // Only the exact kind "number" converts. StringsKt.toLongOrNull is tried first, then StringsKt.toDoubleOrNull;
                // if both return null, the text is passed on unchanged.
                if (kind.equals("number")) {
                    // For example, "12" becomes the Long 12 and "1.5" fails as a long and becomes
                    // the Double 1.5.
                    Number number = StringsKt.toLongOrNull(text);
                    if (number == null) {
                        number = StringsKt.toDoubleOrNull(text);
                        if (number != null) {
                            value = number;
                        }
                    } else {
                        value = number;
                    }
                }
                app.farm.K0_2.E(this.callback, this.holder, this.key, value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Differs from the other constructor only in parameter order, which is what selects mode 0.
     */
    public ChoiceInputHandler(JSONObject options, String key, U1.c_2 callback, FeatureStep holder) {
        this.mode = 0;
        this.options = options;
        this.key = key;
        this.callback = callback;
        this.holder = holder;
    }
}
