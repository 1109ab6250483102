/*
 * Immutable set of five apply settings with value-based equals, hashCode and toString; the
 * no-argument form is all false and zero.
 */
package app.union;

import datasupport.DataSupport;

public final class R5ApplySettings {
    public final boolean auto;
    public final long power;
    public final long castle;
    public final boolean refuse;
    public final boolean cross;

    /**
     * Defaults: auto, refuse and cross false; power and castle 0.
     */
    public R5ApplySettings() {
        this(false, 0L, 0L, false, false);
    }

    public R5ApplySettings(boolean auto, long power, long castle, boolean refuse, boolean cross) {
        this.auto = auto;
        this.power = power;
        this.castle = castle;
        this.refuse = refuse;
        this.cross = cross;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof R5ApplySettings)) return false;
        R5ApplySettings settings = (R5ApplySettings) other;
        if (this.auto != settings.auto) return false;
        if (this.power != settings.power) return false;
        if (this.castle != settings.castle) return false;
        if (this.refuse != settings.refuse) return false;
        return this.cross == settings.cross;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, passing 31 to each DataSupport
        // mixer; cross is added last with no further multiply.
        int result = DataSupport.mixBoolean(DataSupport.mixLong(DataSupport.mixLong(Boolean.hashCode(this.auto) * 31, 31, this.power), 31, this.castle), 31, this.refuse);
        return Boolean.hashCode(this.cross) + result;
    }

    @Override
    public String toString() {
        // Yields R5ApplySettings(auto=..., power=..., castle=..., refuse=..., cross=...), with
        // DataSupport appending cross and the closing parenthesis.
        return DataSupport.endWithBoolean(new StringBuilder("R5ApplySettings(auto=").append(this.auto).append(", power=").append(this.power).append(", castle=").append(this.castle).append(", refuse=").append(this.refuse).append(", cross="), this.cross, ")");
    }
}
