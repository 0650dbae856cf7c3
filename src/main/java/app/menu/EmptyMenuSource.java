package app.menu;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Returns the shared empty immutable list rather than a new one.
 */
public class EmptyMenuSource implements MenuItemSource {

    @Override
    public List<MenuItem> getItems() {
        return ImmutableList.of();
    }
}
