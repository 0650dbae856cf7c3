/*
 * Writes a state's collection field as a JSON array under its name, each element through the
 * element translator, and reads an array back into a new ArrayList; a null collection is written
 * as JSON null and reads back as the missing value.
 */
package translation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A collection field written as a JSON array; it reads back as a list.
 */
public final class CollectionTranslator<S, E> extends FieldTranslator<S> {
    private final Function<? super S, ? extends Collection> getter;
    private final ElementTranslator<E> elementTranslator;
    private final List<E> missingValue;

    /**
     * missingValue is what a missing or null field reads as.
     */
    public CollectionTranslator(String name, Function<? super S, ? extends Collection> getter,
                                ElementTranslator<E> elementTranslator, List<E> missingValue) {
        super(name);
        this.getter = getter;
        this.elementTranslator = elementTranslator;
        this.missingValue = missingValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(Json json, S state) {
        Collection<E> elements = getter.apply(state);
        // A null collection is written as a JSON null, not an empty array, so reading can tell the
        // two apart and return the missing value.
        if (elements == null) {
            json.writeValue(name, (Object) null);
            return;
        }
        json.writeArrayStart(name);
        for (E element : elements) {
            elementTranslator.write(json, element);
        }
        json.writeArrayEnd();
    }

    @Override
    public Object read(Json json, JsonValue value) {
        // An empty array still yields a new empty list; only a missing or null field gives
        // missingValue, and that is the same list instance on every read.
        if (value == null || value.isNull()) {
            return missingValue;
        }
        List<E> elements = new ArrayList<>();
        // Walks the array's children through their next links, so [a, b] becomes a two-element
        // list with each element read as the element class.
        for (JsonValue child = value.child; child != null; child = child.next) {
            elements.add(elementTranslator.read(json, child));
        }
        return elements;
    }
}
