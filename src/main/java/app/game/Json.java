package app.game;

/** The JSON readers of RequestBuilder under the name these callers use. */
public class Json extends RequestBuilder {
}
