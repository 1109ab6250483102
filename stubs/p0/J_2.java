// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer): ContentScale, also under
// the image's name for it (app.compose.scale.ScaleMode).
package p0;

public interface J_2 extends app.compose.scale.ScaleMode
{
}
