/*
 * Plays sounds by path and preloads them ahead of use.
 */
package app.sound;

public interface SoundManager {
   boolean playSound(String path);

   void loadSound(String path);

   void finishLoading();
}
