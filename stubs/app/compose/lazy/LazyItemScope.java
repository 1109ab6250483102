// Compose UI stand-in, Scroll / Lazy: the receiver of a lazy list item's content.
package app.compose.lazy;

public interface LazyItemScope
{
}
