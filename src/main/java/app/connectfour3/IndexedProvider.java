/*
 * Builds a new object on every get() by pulling one value from each of two wrapped providers and
 * passing both to the constructor that kind selects.
 */
package app.connectfour3;

import app.connectfour.ConnectFourGame;
import app.events.EventBus;
import logging.LoggerFactory;
import storage.Storage;

import prefs.IntPreferenceStore;

import javax.inject.Provider;

/**
 * One provider class serves two bindings, chosen by kind. Kind 0 builds a ConnectFourBoardGame;
 * any other value builds an IntPreferenceStore.
 */
public final class IndexedProvider implements Provider {
   public final int kind;

   public final Provider first;

   public final Provider second;

   public IndexedProvider(Provider first, Provider second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object get() {
      // In both branches first is read before second, and a provider yielding the wrong type fails
      // with ClassCastException before anything is built.
      switch (this.kind) {
         case 0 -> {
            LoggerFactory loggerFactory = (LoggerFactory) first.get();
            ConnectFourGame rules = (ConnectFourGame) second.get();
            return new ConnectFourBoardGame(loggerFactory, rules);
         }
         default -> {
            EventBus eventBus = (EventBus) first.get();
            Storage storage = (Storage) second.get();
            return new IntPreferenceStore(eventBus, storage);
         }
      }
   }
}
