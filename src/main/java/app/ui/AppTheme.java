/*
 * Supplies the app's fixed colours and text styles, many of them as aliases that copy an earlier
 * field under another name, along with a themed surface wrapper. The aliases and typography are
 * built once at class initialisation, so they never follow a palette change. By contrast, colors()
 * and the getScheme methods other than getSchemeBorder read the current palette on each call.
 * AppSurface reads ColorSchemeLocal, keeps a ButtonStyle built from that palette between passes,
 * and hands it, along with typography and the given content, to D.y_2.a.
 */
package app.ui;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.farm.BotScreens;
import app.material.ButtonStyle;
import app.persist.StateUtils;
import app.update.ContentAction;
import runtime.ComposerEmpty;

public abstract class AppTheme {
  /** The current palette under the name the tech panels read. */
  public static ColorScheme colors() {
    return ThemeSettings.currentPalette();
  }

  /** The colour of the chosen slot in the calculator pages. */
  public static final long highlightColor = ColorUtils.ofArgb(0xFF7A5A00L);

  /** The material theme holder the cards read before drawing. */
  /** The theme's style holder the drawings read before choosing a colour. */
  public static final app.style.ThemeStyle style = (app.style.ThemeStyle) standin.Ui.as(app.style.ThemeStyle.class, "app.ui.AppTheme.style");
  public static final app.material.MaterialStyle materialStyle = (app.material.MaterialStyle) standin.Ui.as(app.material.MaterialStyle.class, "app.ui.AppTheme.materialStyle");

  public static final long ColorPrimary = ColorUtils.ofArgb(0xFF163A7AL);
  public static final long ColorSecondary = ColorUtils.ofArgb(0xFF0F2F5BL);
  public static final long ColorOnBackground = ColorUtils.ofArgb(0xFF2E4563L);
  public static final long ColorSurface = ColorUtils.ofArgb(0xFF126BD0L);
  public static final long ColorError = ColorUtils.ofArgb(0xFF0757ACL);
  public static final long ColorOnPrimary = ColorUtils.ofArgb(0xFF0B74EFL);
  public static final long ColorOnSurface = ColorUtils.ofArgb(0xFF1F8A48L);
  public static final long ColorHighlight = ColorUtils.ofArgb(0xFF7A5A00L);
  public static final long ColorBorder = ColorUtils.ofArgb(0xFFDC2626L);
  public static final long ColorDivider = ColorUtils.ofArgb(0xFFE11D48L);
  // Text colours by role: main text, secondary text, and error, warning and success states.
  public static final long textPrimary = ColorSecondary;
  /**
   * Aliases copy their values at class initialisation in declaration order. Each alias must stay
   * below the field it names, because a simple-name reference to a later static field does not
   * compile.
   */
  public static final long textColor = textPrimary;
  public static final long textSecondary = ColorOnBackground;
  public static final long secondaryText = textSecondary;
  public static final long textError = ColorBorder;
  public static final long textWarning = ColorHighlight;
  public static final long textSuccess = ColorOnSurface;
  public static final long accent = ColorSurface;
  public static final long iconTint = accent;
  public static final long warningColor = textWarning;
  public static final long activeColor = textSuccess;
  public static final long statusColor = textPrimary;
  public static final long colorPrimary = ColorPrimary;
  public static final long colorOnBackground = ColorOnBackground;
  public static final long colorHighlight = ColorHighlight;
  public static final long colorDivider = ColorDivider;
  public static final long colorSurface = ColorSurface;
  public static final long colorOnSurface = ColorOnSurface;
  // the palette object screens read before ThemeSettings.current()
  public static final ColorScheme palette = ColorScheme.light;
  /**
   * Same object as palette; both are ColorScheme.light, not the palette that ColorSchemeLocal or
   * ThemeSettings return.
   */
  public static final ColorScheme PALETTE = palette;
  // Default text styles; the last six go through withDefaultLetterSpacing.
  public static final D.I0_2 typography = new D.I0_2(
      F.n_2.d, F.n_2.e, F.n_2.f, F.n_2.g, F.n_2.h, F.n_2.i, F.n_2.m, F.n_2.n, F.n_2.o,
      withDefaultLetterSpacing(F.n_2.a), withDefaultLetterSpacing(F.n_2.b), withDefaultLetterSpacing(F.n_2.c),
      withDefaultLetterSpacing(F.n_2.j), withDefaultLetterSpacing(F.n_2.k), withDefaultLetterSpacing(F.n_2.l));
  // Body text style of the typography.
  public static final A0.M_2 textStyle = withDefaultLetterSpacing(F.n_2.j);
  // The same values under the names other screens read.
  public static final long ColorOnSurfaceVariant = textSecondary;
  /**
   * Like the aliases above, this chain resolves at load time: LabelColor, mutedColor, textMuted
   * and MUTED_TEXT all end at ColorOnBackground through textSecondary.
   */
  public static final long LabelColor = textSecondary;
  public static final long accentColor = accent;
  public static final long mutedColor = textSecondary;
  public static final material.TypeScale typeScale = typography;
  public static final A0.M_2 BodyTextStyle = textStyle;
  public static final D.I0_2 Defaults = typography;
  public static final D.I0_2 popupStyle = typography;
  public static final long ColorTextPrimary = textPrimary;
  public static final long ColorLeaf = ColorOnSurface;
  public static final long colorOnPrimary = ColorOnPrimary;
  public static final long colorBorder = ColorBorder;
  // the same colours and styles under the names the calculator, update, oath and licence screens read
  public static final long highlight = ColorHighlight;
  public static final long ColorAccent = accent;
  /**
   * ColorOk, ColorSuccess, success, checkColor and ColorPositive all trace back through
   * textSuccess to ColorOnSurface.
   */
  public static final long ColorOk = textSuccess;
  public static final long ColorSuccess = textSuccess;
  public static final long success = textSuccess;
  public static final long textMuted = mutedColor;
  public static final long ColorMuted = mutedColor;
  /**
   * Copied once from ColorScheme.light when the class loads, so later palette changes do not reach
   * it.
   */
  public static final long panelColor = palette.panelColor;
  public static final long valueColor = textPrimary;
  public static final long placeholderColor = textSecondary;
  public static final long checkColor = textSuccess;
  public static final long ColorText = textPrimary;
  public static final long ColorPositive = textSuccess;
  public static final long ColorNegative = textError;
  public static final long MUTED_TEXT = textSecondary;
  public static final D.I0_2 colorScheme = typography;
  /**
   * Like Defaults, popupStyle and colorScheme, this holds the typography instance itself rather
   * than a copy.
   */
  public static final D.I0_2 bodyTextStyle = typography;

  /**
   * Draws content inside the themed surface. The caller's $changed is captured unchanged for a
   * later re-run, so the re-run sees the same inputs as this call.
   */
  public static void AppSurface(O.a_2 content, G.r_2 $composer, int $changed) {
    $composer.c0(-1227955496);
    // Trace: with $changed = 0, the low bits become 4 when $composer.i(content) is true or 2 when
    // it is false. Only 2 passes the & 3 == 2 test, and the body is then skipped for U() only if
    // $composer.E() is also true. A caller whose $changed already has 2 or 4 set keeps that value,
    // so $changed = 2 goes straight to the test.
    if (((($changed & 6) == 0 ? ($composer.i(content) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.E()) {
      $composer.U();
    } else {
      // Read on every pass through the body, unlike the AppTheme constants, so a palette supplied
      // through ColorSchemeLocal reaches the ButtonStyle.
      ColorScheme scheme = ColorSchemeLocal.currentPalette();
      // This call is matched by r(false) after the cast below, and the lookup and store of the
      // ButtonStyle stay between the two.
      $composer.a0(1799705265);
      boolean changed$iv = $composer.g(scheme);
      Object rememberedValue$iv = $composer.P();
      // The style takes scheme.background and scheme.surface, so it is rebuilt when scheme changes
      // or nothing is stored yet; otherwise the stored instance is reused.
      if (changed$iv || rememberedValue$iv == ComposerEmpty.EMPTY) {
        // The other five colour arguments are fixed values, so among the inputs only
        // scheme.background and scheme.surface can differ between builds.
        ButtonStyle value = D.p_2.b(ColorSurface, ColorValue.Unspecified, ColorOnSurface, scheme.background, ColorPrimary, scheme.surface, ColorPrimary, -122916);
        $composer.k0(value);
        rememberedValue$iv = value;
      }
      ButtonStyle colors = (ButtonStyle) rememberedValue$iv;
      $composer.r(false);
      // content is not called directly; it is wrapped in a ContentAction of kind 1 and passed
      // through StateUtils.updateState before D.y_2.a receives it, together with the stored style
      // and typography.
      D.y_2.a(colors, null, typography, StateUtils.updateState(-1680670844, new ContentAction(content, 1), $composer), $composer, 3456);
    }
    // v() may return null, in which case nothing is registered. Otherwise, d receives a
    // ScopeUpdater holding content and the caller's original $changed, not the value tested above.
    G.x0_2 endRestart = $composer.v();
    if (endRestart != null) {
      endRestart.d = new ScopeUpdater(content, $changed, 1);
    }
  }

  /**
   * Called seven times in all, once for each style, while typography and textStyle initialise.
   * Each call hands the given style to A0.M_2.a together with the value withFloatBits builds from
   * 1.3 and the value of packFromInt(0); the remaining arguments are zero, null or the fixed last
   * int.
   */
  public static A0.M_2 withDefaultLetterSpacing(A0.M_2 style) {
    long j = BotScreens.withFloatBits((float) 1.3, 8589934592L);
    return A0.M_2.a(style, 0L, 0L, null, null, BotScreens.packFromInt(0), null, j, null, null, 16646015);
  }

  /**
   * Reads ColorSchemeLocal on every call and returns its onBackground field.
   */
  public static long getSchemeOnBackground() {
    return ColorSchemeLocal.currentPalette().onBackground;
  }

  /**
   * Returns the fixed ColorBorder rather than a palette field, so unlike its getScheme neighbours
   * it does not follow ColorSchemeLocal.
   */
  public static long getSchemeBorder() {
    return ColorBorder;
  }

  /**
   * Reads ColorSchemeLocal on every call, like getSchemeOnBackground, so the result tracks the
   * current palette.
   */
  public static long getSchemeSurface() {
    return ColorSchemeLocal.currentPalette().surface;
  }

  public static long getSchemeOnSurface() {
    return ColorSchemeLocal.currentPalette().onSurface;
  }

  public static long getColorSurface() {
    return ColorSurface;
  }

  public static long getColorPrimary() {
    return ColorPrimary;
  }

  public static long getColorOnPrimary() {
    return ColorOnPrimary;
  }

  public static long getColorOnBackground() {
    return ColorOnBackground;
  }

  /**
   * accentColor resolves through accent to ColorSurface, so this returns the same value as
   * getColorSurface.
   */
  public static long getAccentColor() {
    return accentColor;
  }
}
