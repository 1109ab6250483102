package app.shared;

import app.core.JsonTools;

/** The JSON readers of JsonTools under the name these callers use. */
public class JsonHelpers extends JsonTools {
}
