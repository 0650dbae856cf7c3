package app.players;

import java.util.List;

/** The players known on this device, by name. */
public final class PlayerRoster {
    public final List<String> list;

    public PlayerRoster(List<String> list) {
        this.list = list;
    }
}
