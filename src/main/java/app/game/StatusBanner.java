/*
 * Composable that loads event art asynchronously and shows it once ready, calling placeholder
 * until then. It reads an optional environment from statusLocal, holds the image in remembered
 * state and starts a loading effect keyed on the spec and the environment. A change to the spec,
 * the online flag or the retry count replaces the state with an empty one, so the placeholder
 * returns and loading starts over.
 */
package app.game;

import app.canvas.LoadedImage;
import app.compose.scale.ScaleMode;
import app.compose.scale.ScaleModes;
import app.compose.ui.Alignment2;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier2;
import app.farm.DrawerContent;
import app.farm2.ActionDispatcher2;
import app.functional.BinaryFunction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.LazyHolder;
import runtime.MutableState;
import runtime.RecomposeScope;

public abstract class StatusBanner {
    /**
     * Composition local carrying the event-art environment. Consumers cast it to
     * EventArtEnvironment and must handle a null value.
     */
    public static final LazyHolder statusLocal;

    static {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(10);
        statusLocal = new LazyHolder(actionDispatcher2);
    }

    /** Shows the loaded event art, or {@code placeholder} until it is available. */
    public static final void StatusBanner(EventArtSpec spec, String text, Modifier2 modifier, ScaleMode scaleMode, Alignment2 alignment, BinaryFunction placeholder, Composer composer, int i, int i2) {
        composer.startRestartGroup(-858569664);
        int iD;
        // Each parameter gets a three-bit slot in iD, with 4 or 2 for spec, 32 or 16 for text, 256
        // or 128 for modifier, and so on. The composer is asked only when the caller left that
        // slot empty.
        if ((i & 6) == 0) {
            iD = (composer.changed(spec) ? 4 : 2) | i;
        } else {
            iD = i;
        }
        if ((i & 48) == 0) {
            iD |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iD |= composer.changed(modifier) ? 256 : 128;
        }
        int scaleDefault = i2 & 8;
        ScaleMode scaleMode2 = scaleMode;
        // Bit 8 of i2 means scaleMode was omitted. The slot is then marked static (3072), so the
        // composer never checks it.
        if (scaleDefault != 0) {
            iD |= 3072;
        } else if ((i & 3072) == 0) {
            iD |= composer.changed(scaleMode) ? 2048 : 1024;
        }
        int alignmentDefault = i2 & 16;
        Alignment2 alignment2 = alignment;
        // Bit 16 of i2 means alignment was omitted and is handled the same way, with the static
        // mark 24576.
        if (alignmentDefault != 0) {
            iD |= 24576;
        } else if ((i & 24576) == 0) {
            iD |= composer.changed(alignment) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iD |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        // The mask 74899 covers the changed bits of all six parameters. The value 74898 means each
        // one is unchanged, so the whole body can be skipped.
        if ((74899 & iD) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body actually runs: FIT for scaleMode and center
            // for alignment.
            if (scaleDefault != 0) {
                scaleMode2 = ScaleModes.FIT;
            }
            if (alignmentDefault != 0) {
                alignment2 = Alignments.center;
            }
            EventArtEnvironment eventArtEnvironment = (EventArtEnvironment) composer.consume(statusLocal);
            Boolean online = eventArtEnvironment != null ? Boolean.valueOf(eventArtEnvironment.online) : null;
            Integer retry = eventArtEnvironment != null ? Integer.valueOf(eventArtEnvironment.retry) : null;
            composer.startReplaceGroup(1851744254);
            int specBits = iD & 14;
            // A spec slot equal to 4 means the composer reported the spec as changed.
            boolean specChanged = specBits == 4;
            boolean z = composer.changed(online) | specChanged | composer.changed(retry);
            Object objP = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // A new empty image state replaces the old one whenever online, retry or spec changes.
            // This clears any shown image and forces a reload, for example after the retry count
            // rises.
            if (z || objP == emptyMarker) {
                objP = ComposerUtils.mutableStateOf(null, EmptyMarker.DEFAULT);
                composer.updateRememberedValue(objP);
            }
            MutableState imageState = (MutableState) objP;
            composer.end(false);
            composer.startReplaceGroup(1851748552);
            boolean z2 = composer.changedInstance(eventArtEnvironment) | specChanged | composer.changed(imageState);
            Object objP2 = composer.rememberedValue();
            // The effect object is rebuilt when the environment instance, the spec or the state
            // holder changes, so it always writes into the current state.
            if (z2 || objP2 == emptyMarker) {
                objP2 = new ArtLoadEffect(spec, eventArtEnvironment, imageState, null);
                composer.updateRememberedValue(objP2);
            }
            BinaryFunction loadEffect = (BinaryFunction) objP2;
            composer.end(false);
            ComposerUtils.launchedEffect(spec, eventArtEnvironment, loadEffect, composer);
            if (imageState.getValue() != null) {
                composer.startReplaceGroup(1851753618);
                LoadedImage image = (LoadedImage) imageState.getValue();
                // The flags are remapped for the image call. iD & 1008 keeps text and modifier in
                // place. iD>>3 & 7168 moves the alignment slot down one position, and iD<<3 &
                // 57344 moves the scaleMode slot up one, because the image takes alignment before
                // scaleMode.
                DrawerContent.image(image, text, modifier, alignment2, scaleMode2, 0.0f, null, 0, composer, iD & 1008 | iD >> 3 & 7168 | iD << 3 & 57344, 224);
            } else {
                composer.startReplaceGroup(1851756362);
                // iD>>15 & 14 shifts the placeholder's change bits into the first parameter slot,
                // which is where the placeholder expects its own flags.
                placeholder.invoke(composer, iD >> 15 & 14);
            }
            composer.end(false);
        }
        RecomposeScope recomposeScopeV = composer.endRestartGroup();
        if (recomposeScopeV != null) {
            // The restart scope re-invokes the banner with the resolved defaults and the original
            // flag words.
            recomposeScopeV.updateScope = new ContentInvoker(spec, text, modifier, scaleMode2, alignment2, placeholder, i, i2);
        }
    }

    public static final LazyHolder getStatusLocal() {
        return statusLocal;
    }
}
