/*
 * Chooses what get() returns by the kind fixed at construction, and treats owner as a different
 * type in each branch. Kind 0 returns the AppModule's activity and kind 1 a fixed set of three
 * leaderboard ids. Kinds 2 and 4 return a fresh empty Registry via createRegistry, and kind 3
 * returns a QueueErrorHandler around an EventBus from the owner provider. Any other kind returns a
 * fixed VoiceSettings list. A wrong owner type fails at the cast with ClassCastException, and a
 * null owner fails with NullPointerException.
 */
package app.connectfour2;

import android.app.Activity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;

import operation.QueueErrorHandler;
import app.events.EventBus;
import javax.inject.Provider;
import leaderboards.LeaderboardIds;
import modules.GameSettingsModule;
import registry.Registry;
import playgames.GameServiceId;
import settings.VoiceSettings;
import util.ColorUtils;

public final class ActivityProvider implements Provider {
  public final Object owner;
  /**
   * Selects the branch in get(); values 0 to 4 have their own cases, and any other value, negative
   * ones included, falls through to the voice settings.
   */
  public final int kind;

  public ActivityProvider(Object owner, int kind) {
    this.kind = kind; this.owner = owner;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        {
          Activity activity = ((AppModule) owner).activity;
          // Throws NullPointerException if the module's activity field is still null when get()
          // runs.
          Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
          return activity;
        }
      case 1:
        {
          // The check only asserts that owner is a non-null ServicesModule; the leaderboard ids do not
          // depend on it.
          Objects.requireNonNull((services.ServicesModule) owner);
          GameServiceId primary = GameServiceId.of("CgkI8InN0poMEAIQAA");
          GameServiceId secondary = GameServiceId.of("CgkI8InN0poMEAIQAQ");
          GameServiceId dailyChallenge = GameServiceId.of("DAILYCHALLENGE");
          return new LeaderboardIds(primary, secondary, dailyChallenge);
        }
      case 2:
        return createRegistry();
      case 3:
        {
          // Each call fetches the bus again from the owner provider and wraps it in a new handler.
          EventBus eventBus = (EventBus) ((Provider) owner).get();
          return new QueueErrorHandler(eventBus);
        }
      case 4:
        return createRegistry();
      default:
        {
          Objects.requireNonNull((GameSettingsModule) owner);
          // The first entry has no announcements, and every voice passes 0 as its second argument.
          VoiceSettings.Voice silent = new VoiceSettings.Voice("", 0, ImmutableSet.of());
          VoiceSettings.Announcement check = VoiceSettings.Announcement.CHECK;
          VoiceSettings.Voice english = new VoiceSettings.Voice("En", 0, ImmutableSet.of(check));
          ImmutableSet<VoiceSettings.Announcement> allAnnouncements =
              ImmutableSet.of(check, VoiceSettings.Announcement.CAPTURED, VoiceSettings.Announcement.NO_MOVE);
          // Only this voice announces all three events; each later voice announces CHECK alone.
          VoiceSettings.Voice vietnamese = new VoiceSettings.Voice("Vi", 0, allAnnouncements);
          VoiceSettings.Voice japanese = new VoiceSettings.Voice("Ja", 0, ImmutableSet.of(check));
          VoiceSettings.Voice chinese = new VoiceSettings.Voice("Zh", 0, ImmutableSet.of(check));
          VoiceSettings.Voice korean = new VoiceSettings.Voice("Ko", 0, ImmutableSet.of(check));
          VoiceSettings.Voice french = new VoiceSettings.Voice("Fr", 0, ImmutableSet.of(check));
          VoiceSettings.Voice spanish = new VoiceSettings.Voice("Es", 0, ImmutableSet.of(check));
          VoiceSettings.Voice portuguese = new VoiceSettings.Voice("Pt", 0, ImmutableSet.of(check));
          VoiceSettings.Voice russian = new VoiceSettings.Voice("Ru", 0, ImmutableSet.of(check));
          ImmutableList<VoiceSettings.Voice> voices =
              ImmutableList.of(
                  silent,
                  english,
                  vietnamese,
                  japanese,
                  chinese,
                  korean,
                  french,
                  spanish,
                  portuguese,
                  russian,
                  new VoiceSettings.Voice("De", 0, ImmutableSet.of(check)));
          return new VoiceSettings(voices);
        }
    }
  }

  /**
   * Kind 2 expects a CoreModule owner, and kind 4, the only other caller, expects an AppModule;
   * each call returns a new empty Registry.
   */
  public Registry createRegistry() {
    switch (this.kind) {
      case 2:
        {
          Objects.requireNonNull((CoreModule) owner);
          return new Registry<>();
        }
      default:
        {
          Objects.requireNonNull((AppModule) owner);
          return new Registry<>();
        }
    }
  }
}
