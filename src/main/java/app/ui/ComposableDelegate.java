package app.ui;

import app.farm.AllianceLogContent;
import app.farm.DrawerContent;
import app.farm.UiComponents;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk2.KvkComposables2;
import app.union.AllianceUiKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import app.kvk.CharacterResetDialogKt;

/**
 * Replays one labelled composable, chosen by kind, with its stored label, enabled flag and
 * content. Any kind above 4 uses UiComponents.render.
 */
public final class ComposableDelegate implements BinaryFunction {
    public final Function0 content;
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final int changedBits;

    public ComposableDelegate(String label, boolean enabled, Function0 content, int changedBits, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // The low bit is set on the stored flags before they are converted and handed to
                // the composable.
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                CharacterResetDialogKt.iconButton(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                KvkComposables2.actionRow(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                DrawerContent.renderTextField(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                AllianceLogContent.renderExitButton(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                AllianceUiKt.renderTabInner(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                UiComponents.render(this.label, this.enabled, this.content, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
