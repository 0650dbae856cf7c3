package levels;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

/**
 * The computer difficulties offered, in menu order.
 */
public class DifficultyList {
    public final List<AIDifficulty> values;

    /**
     * The list is kept as given, and its order is the menu order.
     */
    public DifficultyList(List<AIDifficulty> values) {
        this.values = values;
    }
}
