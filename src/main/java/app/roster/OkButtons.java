/*
 * Holds two shared O.a_2 wrappers, one for each of DialogContent's okButton and okButtonAlt, built
 * once at class load.
 */
package app.roster;

public abstract class OkButtons {
  public static final O.a_2 okButtonFirst;

  public static final O.a_2 okButtonSecond;

  static {
    okButtonFirst = new O.a_2(DialogContent.okButton, false, 1912311408);
    okButtonSecond = new O.a_2(DialogContent.okButtonAlt, false, 327214605);
  }
}
