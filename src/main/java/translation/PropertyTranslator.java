/*
 * Writes one field of a state as a JSON value, taken from the getter and typed by the value class,
 * and reads it back as that class.
 */
package translation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;

/**
 * A field written as a JSON value of its class.
 */
public final class PropertyTranslator<S, V> extends FieldTranslator<S> {
    private final Function<? super S, ? extends V> getter;
    private final Class<? extends V> valueClass;

    public PropertyTranslator(String name, Function<? super S, ? extends V> getter, Class<? extends V> valueClass) {
        super(name);
        this.getter = getter;
        this.valueClass = valueClass;
    }

    @Override
    public void write(Json json, S state) {
        // Passing valueClass on both write and read keeps them on the same declared type, so
        // reading gets back the type that was written.
        json.writeValue(name, getter.apply(state), valueClass);
    }

    @Override
    public Object read(Json json, JsonValue value) {
        return json.readValue(valueClass, value);
    }
}
