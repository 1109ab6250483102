// Compose UI stand-in, interactions: a press that started.
package app.fetch;

public class StartEvent
{
}
