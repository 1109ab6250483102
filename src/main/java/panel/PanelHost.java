package panel;

import theme.UiPalette;

/**
 * A panel that draws its own content in the given palette.
 */
public interface PanelHost {
    void Content(UiPalette palette, Object $composer, int $changed);
}
