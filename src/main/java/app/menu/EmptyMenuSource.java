package app.menu;

import keywords.DefaultKeywords;
import keywords.KeywordFactory;

import java.util.List;

/**
 * Returns a shared static list rather than a new one, so changes made by callers affect every user
 * of it.
 */
public class EmptyMenuSource implements MenuItemSource {

    @Override
    public List<MenuItem> getItems() {
        int count = KeywordFactory.count;
        return (List<MenuItem>) (List) DefaultKeywords.items;
    }
}
