package translation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Writes and reads the elements of a collection field as JSON values of their class.
 */
public class ElementTranslator<E> {
    private final Class<E> elementClass;

    public ElementTranslator(Class<E> elementClass) {
        this.elementClass = elementClass;
    }

    public void write(Json json, E element) {
        // Written with elementClass as the known type, and read with the same class, so both sides
        // must agree.
        json.writeValue(element, elementClass);
    }

    public E read(Json json, JsonValue value) {
        // Each value is read as elementClass, whatever class the element had when written.
        return json.readValue(elementClass, value);
    }
}
