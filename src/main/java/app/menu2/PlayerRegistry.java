package app.menu2;

import java.util.Map;

import players.PlayerType;

/**
 * The profile's view of the avatar choosers: the chooser (and so the chosen avatar, its current
 * item) of each player slot, taken from the AvatarRegistry.
 */
public final class PlayerRegistry implements panels.AvatarCatalog {
    public final Map<PlayerType, SideAvatarStore> players;

    public PlayerRegistry(AvatarRegistry registry) {
        // Shares the registry's map rather than copying it, so later changes show in both.
        this.players = registry.stores;
    }
}
