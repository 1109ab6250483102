// Compose UI stand-in, MutatePriority.
package n;

public enum k0_2
{
    Default,
    UserInput,
    PreventUserInput
}
