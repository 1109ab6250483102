package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.Pair;

/**
 * A 2D pan/zoom transform. `zoom` multiplies; `ox`/`oy` translate AFTER scaling.
 */
public final class KvkZoom
{
    /**
     * Mask 7 has bit 1 set, so DEFAULT has zoom 1.0 and both offsets 0, not the 0.0f passed in.
     */
    public static final KvkZoom DEFAULT = new KvkZoom( 0.0f, 7 );

    public final float zoom;

    public final float offsetX;

    public final float offsetY;

    public KvkZoom( final float zoom, final float offsetX, final float offsetY )
    {
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Only bit 1 of mask is read. When it is set, zoom becomes 1.0 whatever the argument. Offsets
     * are always 0 here.
     */
    public KvkZoom( final float zoom, int mask )
    {
        this( ( mask & 1 ) != 0 ? 1.0f : zoom, 0.0f, 0.0f );
    }

    public final KvkZoom clamp()
    {
        // zoom is limited to [1, 6] and each offset to [672 - 672*z, 0]. For z=2 the range is
        // [-672, 0], so an offset of -800 becomes -672 and 50 becomes 0. At z=1 both offsets are
        // forced to 0.
        final float z = CharacterResetDialogKt.coerceInFloat( this.zoom, 1.0f, 6.0f );
        final float min = 672.0f - ( z * 672.0f );
        return new KvkZoom( z, CharacterResetDialogKt.coerceInFloat( this.offsetX, min, 0.0f ), CharacterResetDialogKt.coerceInFloat( this.offsetY, min, 0.0f ) );
    }

    public final String formatZoom( final Locale locale )
    {
        // Rounds zoom to two decimals with Math.rint first. The 0.## pattern then drops trailing
        // zeros, so 1.5 shows as 1.5 and 2.004 as 2. The given locale picks the decimal separator.
        final String body = new DecimalFormat( "0.##", new DecimalFormatSymbols( locale ) ).format( Math.rint( this.zoom * 100.0 ) / 100.0 );

        return StringUtils.withSuffix( body, "×" );
    }

    public final String toParams() {
        
        // Inverts toScreen for the screen point 336: (336 - offset)/zoom. With zoom 2 and offsetX
        // -336, x is 672/2 = 336. A zoom of 0 yields infinite or NaN floats rather than an
        // exception.
        Float x = ( 336.0f - this.offsetX ) / this.zoom;
        Float y = ( 336.0f - this.offsetY ) / this.zoom;
        // Joins zoom, x and y, in that order, with ';' between them. Each part is formatted by
        // KvkControl.formatFloat with its own pattern.
        return ComposeUtils.concatFive( KvkControl.formatFloat( "0.###", this.zoom ), ";", KvkControl.formatFloat( "0.#", x.floatValue() ), ";", KvkControl.formatFloat( "0.#", y.floatValue() ) );
    }

    public final Pair toScreen( final float x, final float y )
    {
        // Scale first, then offset. toParams applies the inverse of this mapping.
        final Float sx = x * this.zoom + this.offsetX;
        final Float sy = y * this.zoom + this.offsetY;
        return new Pair( sx, sy );
    }

    /**
     * Keeps the screen point (centerX, centerY) fixed by scaling each offset's distance from it by
     * the zoom ratio. clamp may then shift the result. The ratio uses the clamped target. From
     * zoom 1 at offset 0, zooming to 2 around (336, 336) gives (0-336)*2+336 = -336, which lies
     * inside the clamp range.
     */
    public final KvkZoom zoomAround( final float targetZoom, final float centerX, final float centerY )
    {
        final float z2 = CharacterResetDialogKt.coerceInFloat( targetZoom, 1.0f, 6.0f );
        final float ratio = z2 / this.zoom;
        final float nx = ( ( this.offsetX - centerX ) * ratio ) + centerX;
        final float ny = ( ( this.offsetY - centerY ) * ratio ) + centerY;
        return new KvkZoom( z2, nx, ny ).clamp();
    }

    @Override public boolean equals( final Object other )
    {
        if ( this != other )
        {
            if ( !( other instanceof KvkZoom ) )
            {
                return false;
            }
            final KvkZoom kvkZoom = (KvkZoom)other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==. hashCode uses the same float hashing, so equal values hash alike.
            if ( Float.compare( this.zoom, kvkZoom.zoom ) != 0 )
            {
                return false;
            }
            if ( Float.compare( this.offsetX, kvkZoom.offsetX ) != 0 )
            {
                return false;
            }
            if ( Float.compare( this.offsetY, kvkZoom.offsetY ) != 0 )
            {
                return false;
            }
        }
        return true;
    }

    @Override public int hashCode()
    {
        final int zoomHash = Float.hashCode( this.zoom ) * 31;
        final int offsetXHash = ComposeUtils.hashFloat( this.offsetX, zoomHash, 31 );
        return Float.hashCode( this.offsetY ) + offsetXHash;
    }

    @Override public String toString()
    {
        return "KvkZoom(zoom=" + zoom + ", ox=" + offsetX + ", oy=" + offsetY + ")";
    }
}
