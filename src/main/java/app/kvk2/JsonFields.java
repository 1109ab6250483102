package app.kvk2;

import app.core.JsonTools;

/** The JSON readers of JsonTools under the name these callers use. */
public class JsonFields extends JsonTools {
}
