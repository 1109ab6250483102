package app.ui;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

// The theme the start applies: the stored name is normalized to classic or royal, and classic picks the dark scheme.
public class ThemeSettingsTest
{
    @After
    public void reset()
    {
        ThemeSettings.themeState.setValue("royal");
    }

    @Test
    public void storedNameIsNormalized()
    {
        assertEquals("classic",ThemeSettings.normalizeTheme(" Classic "));
        assertEquals("royal",ThemeSettings.normalizeTheme("neon"));
        assertEquals("royal",ThemeSettings.normalizeTheme(null));
    }

    @Test
    public void classicThemePicksTheDarkScheme()
    {
        ThemeSettings.themeState.setValue(ThemeSettings.normalizeTheme("CLASSIC"));
        assertSame(ColorScheme.dark,ThemeSettings.currentPalette());
        ThemeSettings.themeState.setValue(ThemeSettings.normalizeTheme(""));
        assertSame(ColorScheme.light,ThemeSettings.currentPalette());
    }
}
