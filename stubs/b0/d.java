// Compose UI stand-in, Graphics / DrawScope.
package b0;

public interface d
{
    static standin.ValueAll A(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8)
    {
        return standin.Ui.value("b0.d.A", p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    static standin.ValueAll B0(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("b0.d.B0", p0, p1, p2, p3);
    }
    static standin.ValueAll R(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("b0.d.R", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll T(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("b0.d.T", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll U(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("b0.d.U", p0, p1, p2, p3, p4, p5);
    }
    default float N(Object p0)
    {
        return standin.Ui.floatValue("b0.d.N", this, p0);
    }
    // TextUnit.toPx: the sp size in pixels
    default float P(Object p0)
    {
        return standin.Ui.floatValue("b0.d.P", this, p0);
    }
    default float e()
    {
        return standin.Ui.floatValue("b0.d.e", this);
    }
    // the draw context: canvas, size and transform
    default draw.DrawContext g0()
    {
        return new draw.DrawContext();
    }
    default standin.ValueAll getLayoutDirection()
    {
        return standin.Ui.value("b0.d.getLayoutDirection", this);
    }
    default standin.ValueAll h()
    {
        return standin.Ui.value("b0.d.h", this);
    }
    default standin.ValueAll j0(Object p0)
    {
        return standin.Ui.value("b0.d.j0", this, p0);
    }
    // drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, filterQuality ...) with its default mask
    static void x0(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("b0.d.x0", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    // drawCircle(brush, radius, center, alpha ...) with its default mask
    static void L(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        standin.Ui.call("b0.d.L", p0, p1, p2, p3, p4);
    }
    // drawLine(color, start, end, strokeWidth, cap ...) with its default mask
    static standin.ValueAll j(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("b0.d.j", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    // drawRoundRect(color, topLeft, size, cornerRadius, style, alpha ...) with its default mask
    static standin.ValueAll G(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("b0.d.G", p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
