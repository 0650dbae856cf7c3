/*
 * Adds a no-argument run operation to platform.ShareService.
 */
package app.sharing;

public  interface Runner extends platform.ShareService {
    void run();
}
