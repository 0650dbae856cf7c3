package translation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * One named field of a state in its JSON object.
 */
public abstract class FieldTranslator<S> {
    /**
     * The JSON member key; deserialize looks fields up by it, so names must be unique within a
     * state.
     */
    public final String name;

    protected FieldTranslator(String name) {
        this.name = name;
    }

    /**
     * Writes the field of the state under its name into the open JSON object.
     */
    public abstract void write(Json json, S state);

    /**
     * Reads the field's value from its JSON value (a JSON null for a null field).
     */
    public abstract Object read(Json json, JsonValue value);
}
