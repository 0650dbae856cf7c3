/*
 * Turns a state into the UTF-8 bytes of one JSON object, with each field translator writing its
 * member in list order. It rebuilds a state by reading each member back into an array that the
 * factory receives. The shared mapper's Json is locked for the whole of each write or read,
 * because its writer is set on every call.
 */
package translation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import serialization.StateSerializer;

/**
 * A state as one JSON object with a member per field; reading hands the field values, in the
 * order of the fields, to the factory, and fails on bytes that are no such object or miss a field.
 */
public abstract class StateTranslator<T> implements StateSerializer<T> {
    private final List<? extends FieldTranslator<?>> fields;
    private final MapperAdapter mapper;
    private final Function<Object[], T> factory;

    protected StateTranslator(List<? extends FieldTranslator<?>> fields, MapperAdapter mapper,
                              Function<Object[], T> factory) {
        this.fields = fields;
        this.mapper = mapper;
        this.factory = factory;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public byte[] serialize(T state) {
        Json json = mapper.json;
        StringWriter writer = new StringWriter();
        // Locking the shared Json keeps a concurrent serialize from swapping the writer midway and
        // mixing two objects into one output.
        synchronized (json) {
            json.setWriter(writer);
            json.writeObjectStart();
            for (FieldTranslator field : fields) {
                field.write(json, state);
            }
            json.writeObjectEnd();
        }
        return writer.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public T deserialize(byte[] bytes) {
        JsonValue root = new JsonReader().parse(new String(bytes, StandardCharsets.UTF_8));
        if (root == null || !root.isObject()) {
            throw new IllegalArgumentException("No saved state: not a JSON object");
        }
        // values[i] belongs to fields.get(i): for fields board then turn, the factory gets {board,
        // turn} in that order.
        Object[] values = new Object[fields.size()];
        Json json = mapper.json;
        synchronized (json) {
            for (int i = 0; i < values.length; i++) {
                FieldTranslator<?> field = fields.get(i);
                JsonValue value = root.get(field.name);
                // A member absent from the object fails the whole read, while a member holding
                // JSON null is present and goes to its field translator.
                if (value == null) {
                    throw new IllegalArgumentException("No saved state: no field " + field.name);
                }
                values[i] = field.read(json, value);
            }
        }
        return factory.apply(values);
    }
}
