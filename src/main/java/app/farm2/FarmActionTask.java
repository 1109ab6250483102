package app.farm2;

import kotlin.jvm.internal.Lambda;
import app.functional.Function0;

/**
 * The text of a farm action when it stopped nothing and sent no squad home; the summary line of
 * CountFormatter then shows only this text.
 */
public final class FarmActionTask extends Lambda<Object> implements Function0 {
    public final String text;

    public FarmActionTask(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return this.text;
    }
}
