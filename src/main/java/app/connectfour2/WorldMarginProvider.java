/*
 * Computes world margins from the Activity's display density. 48 and 27 density-independent units
 * become pixel sizes, used only when deviceInfo says margins apply; otherwise all four sides are
 * zero. Each call logs the density at debug level.
 */
package app.connectfour2;

import java.util.Objects;

import layout.Margin;
import logging.LoggerFactory;
import app.sharing.DeviceInfo;
import app.world.WorldMargins;

public final class WorldMarginProvider implements WorldMargins.MarginProvider
{
    public final AppModule module;
    public final LoggerFactory loggerFactory;
    public final DeviceInfo deviceInfo;

    public WorldMarginProvider(AppModule module, LoggerFactory loggerFactory, DeviceInfo deviceInfo)
    {
        this.module = module;
        this.loggerFactory = loggerFactory;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final WorldMargins.Margins createMargin()
    {
        // A null module fails here, before the density is read or logged.
        Objects.requireNonNull(module);
        loggerFactory.getLogger(AppModule.class).debug(
            "Calculate WorldPxMargin: Density " + module.activity.getResources().getDisplayMetrics().density
        );
        // Margins are given in density-independent units and scaled to pixels
        int vertical = (int) (48 * module.activity.getResources().getDisplayMetrics().density);
        // With density 2.0 this gives vertical 96 and horizontal 54; the int cast truncates, so
        // density 1.5 gives 72 and 40.
        int horizontal = (int) (27 * module.activity.getResources().getDisplayMetrics().density);
        // Horizontal fills the first two Margin arguments and vertical the last two.
        return new WorldMargins.Margins(
            deviceInfo.useMargins()
                ? new Margin(horizontal, horizontal, vertical, vertical)
                : new Margin(0.0F, 0.0F, 0.0F, 0.0F)
        );
    }
}
