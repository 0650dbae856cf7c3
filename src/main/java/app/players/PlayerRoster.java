package app.players;

import java.util.List;

/** The players known on this device, by name. */
public final class PlayerRoster implements rating.MenuPlayerRoster {
    public final List<String> list;

    public PlayerRoster(List<String> list) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.list = list;
    }
}
