/*
 * Keeps the platform's services and a logger that the factory makes for this class.
 */
package playgames;

import logging.Logger;
import logging.LoggerFactory;
import platform.PlatformServices;

/**
 * Play Games over the platform's services.
 */
public class PlayGamesService {
    public final Logger logger;
    public final PlatformServices services;

    public PlayGamesService(LoggerFactory loggerFactory, PlatformServices services) {
        this.logger = loggerFactory.getLogger(PlayGamesService.class);
        this.services = services;
    }
}
