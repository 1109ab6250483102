/*
 * Two-argument callback that, given a Composer and an Integer, calls one of three composable
 * functions chosen by kind. It passes the stored values and a flag computed from num3, then
 * returns Unit. The first constructor fixes kind to 0 and stores a File and a TreeMap. The second
 * takes kind explicitly with String subject and detail: 1 selects the stage button and any other
 * value the progress bar.
 */
package app.kvk2;

import java.io.File;
import java.io.Serializable;
import java.util.TreeMap;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.farm.AppUtils;
import app.game.StageComposables;
import app.mithril.MithrilScreenKt;
import kotlin.Unit;
import layout.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class WrappedCall implements BinaryFunction {
    public final int kind;
    public final Object subject;
    public final int num1;
    public final int num2;
    public final Serializable detail;
    /**
     * Stored untyped and cast per branch: to Function0 for kinds 0 and 1 and to Modifier2
     * otherwise, so the object passed must match the kind.
     */
    public final Object action;
    public final int num3;

    public WrappedCall(int num1, int num2, int num3, Function0 action, File subject, TreeMap detail) {
        this.kind = 0;
        this.subject = subject;
        this.num1 = num1;
        this.num2 = num2;
        this.detail = detail;
        this.action = action;
        this.num3 = num3;
    }

    public WrappedCall(String subject, String detail, int num1, int num2, Object action, int num3, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.num1 = num1;
        this.num2 = num2;
        this.action = action;
        this.num3 = num3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Dispatch: kind 0 gives closableDialog, 1 gives stageButton, and any other value, for
        // example 5, gives renderProgressBar.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // num3 | 1 sets the low bit before updateChangedFlags: num3 6 becomes 7, while 7
                // stays 7.
                int force = ComposerUtils.updateChangedFlags(this.num3 | 1);
                AppUtils.closableDialog((File) this.subject, this.num1, this.num2, (TreeMap) this.detail, (Function0) this.action, composer, force);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int force2 = ComposerUtils.updateChangedFlags(this.num3 | 1);
                // subject and detail are cast to String here, so kind 1 only works with instances
                // from the string constructor.
                StageComposables.stageButton((String) this.subject, (String) this.detail, this.num1, this.num2, (Function0) this.action, composer2, force2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int force3 = ComposerUtils.updateChangedFlags(this.num3 | 1);
                String s = (String) this.subject;
                MithrilScreenKt.renderProgressBar(s, (String) this.detail, this.num1, this.num2, (Modifier2) this.action, composer3, force3);
                return Unit.INSTANCE;
        }
    }
}
