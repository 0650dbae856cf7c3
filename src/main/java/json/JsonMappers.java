package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * The JSON mappers of the saved states.
 */
public final class JsonMappers {
    /**
     * Plain JSON; fields the classes no longer have are skipped when reading.
     */
    public static final Json DEFAULT = create();

    private JsonMappers() {
    }

    private static Json create() {
        // OutputType.json writes standard JSON with every name quoted, not libGDX's minimal form.
        Json json = new Json(JsonWriter.OutputType.json);
        json.setIgnoreUnknownFields(true);
        return json;
    }
}
