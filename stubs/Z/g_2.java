// Compose UI stand-in, Image / Painter / Icon.
package Z;

// the ImageBitmap family (app.graphics.BitmapImage) and a Painter (app.canvas.Painter extends BitmapImage), holding the Bitmap
public class g_2 extends app.canvas.Painter implements graphics.SpriteImage, app.canvas.LoadedImage
{
    public java.lang.Object a = null;
    public g_2(Object p0)
    {
        super(p0);
        standin.Ui.call("Z.g_2.<init>", p0);
        a = p0;
        bitmap = p0 instanceof android.graphics.Bitmap ? (android.graphics.Bitmap) p0 : null;
    }
}
