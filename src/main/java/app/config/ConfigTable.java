package app.config;

import runtime.MutableState2;

/**
 * The spirits calculator's form: the level (title) and the participant count (value) as typed.
 * The screen and the handlers read the two texts under several names.
 */
public class ConfigTable {
    public final MutableState2 titleState = (MutableState2) G.d.mutableStateOf("");
    public final MutableState2 valueState = (MutableState2) G.d.mutableStateOf("");
    public final MutableState2 levelInput = titleState;
    public final MutableState2 participantsInput = valueState;
    public final MutableState2 levelText = titleState;
    public final MutableState2 membersText = valueState;
}
