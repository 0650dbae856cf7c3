package translation;

import com.badlogic.gdx.utils.Json;

/**
 * The JSON mapper a translator writes and reads with.
 */
public final class MapperAdapter {
    /**
     * One Json shared by the translators; StateTranslator locks on it, since its writer is mutable
     * state.
     */
    public final Json json;

    public MapperAdapter(Json json) {
        this.json = json;
    }
}
