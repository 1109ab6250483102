// Compose foundation stand-in: an alias of the BringIntoViewRequester (u.c_2 is one).
package app.source;

public interface DataSource
{
}
