/*
 * Two shared O.a_2 instances created once at class load, one wrapping ActionUtils.primaryContent
 * and one wrapping secondaryContent.
 */
package app.roster;

public abstract class SettingKeys {
    public static final O.a_2 primaryOptions = new O.a_2(ActionUtils.primaryContent, false, 1230723159);
    public static final O.a_2 secondaryOptions = new O.a_2(ActionUtils.secondaryContent, false, 1242725072);
}
