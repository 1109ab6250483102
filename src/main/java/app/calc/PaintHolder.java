/*
 * Wraps an Android Paint and mirrors each setting onto it, keeping the last shader, color filter,
 * path effect and blend mode in fields. The Paint-based methods cast paint to Paint, so they work
 * only on instances built from a Paint. A second constructor reuses the same fields for other
 * data: a state list in paint, a string in shader, and state holders in colorFilter and
 * pathEffect. That form is read through getSlotId, getBody and getErr.
 */
package app.calc;

import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import kotlin.collections.ArraysKt;

public final class PaintHolder {
    public final Object paint;
    public Object shader;
    public Object colorFilter;
    public Object pathEffect;
    public int blendMode;
    // The dragon goal sender's names for the second form: its run token, answer and status line.
    public int goalsComputeToken;

    public int getSlotId() {
        return goalsComputeToken;
    }

    /**
     * This unchecked cast works only on the second form, where colorFilter holds a G.o0.
     */
    public G.o0<Object> getBody() {
        return (G.o0<Object>) colorFilter;
    }

    public G.o0<Object> getErr() {
        return (G.o0<Object>) pathEffect;
    }

    /**
     * Blend mode starts at 3 without touching the Paint, so setBlendMode(3) on a fresh holder
     * makes no change.
     */
    public PaintHolder(Paint paint) {
        this.paint = paint;
        blendMode = 3;
    }

    // Second form: the same fields hold a list of four zeros, an empty string and two mutable states.
    public PaintHolder() {
        // Four boxed zeros are added to a snapshots.StateList through asList, so the list starts
        // with four zero entries.
        Integer[] values = new Integer[4];
        Integer zero = 0;
        values[0] = zero;
        values[1] = zero;
        values[2] = zero;
        values[3] = zero;
        Q.t_2 list = new snapshots.StateList();
        list.addAll(ArraysKt.asList(values));
        paint = list;
        shader = "";
        G.Z_2 policy = G.Z_2.i;
        // Both holders use the G.Z_2.i policy. The body starts null and the error holder starts
        // with an empty Line.
        colorFilter = G.d.R(null, policy);
        pathEffect = G.d.R(new Line(), policy);
    }

    /**
     * Maps the table index to a code: index 2 gives 1, index 3 gives 2, and index 1, a null cap or
     * any other index gives 0.
     */
    public int getCapCode() {
        Paint.Cap strokeCap = ((Paint) paint).getStrokeCap();
        int index;
        if (strokeCap == null) {
            index = -1;
        } else {
            index = Z.h_2.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }
        int code = 0;
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    code = 2;
                }
            } else {
                code = 1;
            }
        }
        return code;
    }

    /**
     * Index 2 gives 2, index 3 gives 1, and index 1, a null join or any other index gives 0.
     */
    public int getJoinCode() {
        Paint.Join strokeJoin = ((Paint) paint).getStrokeJoin();
        int index;
        if (strokeJoin == null) {
            index = -1;
        } else {
            index = Z.h_2.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        int code = 0;
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    code = 1;
                }
            } else {
                code = 2;
            }
        }
        return code;
    }

    public void setAlpha(float alpha) {
        // Scales to 0 to 255 with round-half-even. Example: 0.5 gives rint(127.5) = 128, and 1.0
        // gives 255.
        int value = (int) (float) Math.rint(alpha * 255.0f);
        ((Paint) paint).setAlpha(value);
    }

    public void setBlendMode(int mode) {
        // When Z.p_2.o reports the mode as equal to the stored one, nothing changes. Otherwise the
        // field is updated before the Paint is.
        if (!Z.p_2.o(this.blendMode, mode)) {
            this.blendMode = mode;
            int sdk = Build.VERSION.SDK_INT;
            Paint target = (Paint) this.paint;
            // API 29 and above go through Z.X_2.a.a. Older versions set a PorterDuffXfermode from
            // Z.p_2.I(mode).
            if (sdk >= 29) {
                Z.X_2.a.a(target, mode);
            } else {
                target.setXfermode(new PorterDuffXfermode(Z.p_2.I(mode)));
            }
        }
    }

    public void setColor(long color) {
        int argb = Z.p_2.F(color);
        ((Paint) paint).setColor(argb);
    }

    public void setColorFilter(Z.v_2 colorFilter) {
        this.colorFilter = colorFilter;
        // A null wrapper clears the Paint's filter and also stores null.
        ColorFilter filter = colorFilter != null ? colorFilter.a : null;
        ((Paint) paint).setColorFilter(filter);
    }

    public void setFilterBitmap(int quality) {
        // Only a quality that Z.p_2.q matches to 0 turns bitmap filtering off.
        boolean filter = !Z.p_2.q(quality, 0);
        ((Paint) paint).setFilterBitmap(filter);
    }

    public void setPathEffect(Z.j_2 pathEffect) {
        DashPathEffect effect = pathEffect != null ? pathEffect.a : null;
        ((Paint) paint).setPathEffect(effect);
        // The wrapper is stored only after the Paint has taken its inner effect, and null clears
        // both.
        this.pathEffect = pathEffect;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    public void setStrokeCap(int cap) {
        // 2 gives SQUARE, 1 gives ROUND, and 0 or any other value gives BUTT.
        Paint.Cap strokeCap = Z.p_2.r(cap, 2) ? Paint.Cap.SQUARE
                : Z.p_2.r(cap, 1) ? Paint.Cap.ROUND : Z.p_2.r(cap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) paint).setStrokeCap(strokeCap);
    }

    public void setStrokeJoin(int join) {
        // 0 gives MITER, 2 gives BEVEL, 1 gives ROUND, and any other value falls back to MITER.
        Paint.Join strokeJoin = Z.p_2.s(join, 0) ? Paint.Join.MITER
                : Z.p_2.s(join, 2) ? Paint.Join.BEVEL : Z.p_2.s(join, 1) ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) paint).setStrokeJoin(strokeJoin);
    }

    public void setStrokeWidth(float width) {
        ((Paint) paint).setStrokeWidth(width);
    }

    public void setStyle(int style) {
        // Only 1 selects STROKE. Every other value, 0 included, gives FILL.
        Paint.Style paintStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) paint).setStyle(paintStyle);
    }
}
