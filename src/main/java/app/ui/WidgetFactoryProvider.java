/*
 * Builds WidgetFactory instances for dependency injection. It stores one provider per
 * WidgetFactory constructor argument, and on each get() asks every provider for a value and passes
 * them on. Nothing is cached, so each get() yields a new factory whose constructor subscribes to
 * the UI event bus again.
 */
package app.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import assets.AssetLoader;
import app.events.EventBus;
import app.events.GameEvent;
import app.holders.Holder;
import app.injection.Wrapper;
import logging.LoggerFactory;
import javax.inject.Provider;
import app.sharing.Checker;
import app.sharing.CompactLayoutSetting;
import app.widgets.OptionPanelFactory;

import theme.ThemeHolder;

/**
 * As a raw Provider, get() is typed Object, though it returns a WidgetFactory on every call.
 */
public final class WidgetFactoryProvider implements Provider {
   public final Provider<EventBus<GameEvent>> dispatcherProvider;
   public final Provider<LoggerFactory> loggerProvider;
   public final Provider<EventBus<GameEvent>> uiEventBusProvider;
   public final Provider<ThemeHolder> themeProvider;
   public final Provider<CompactLayoutSetting> compactLayoutProvider;
   public final Provider<Checker> checkerProvider;
   /**
    * This supplies the SizeProvider object itself, not a size.
    */
   public final Provider<SizeProvider> sizeProvider;
   public final Provider<AssetLoader> fontManagerProvider;
   public final Provider<Holder<Stage>> stageHolderProvider;
   public final Provider<Wrapper.WrapperFactory> actorWrapperFactoryProvider;
   public final Provider<OptionPanelFactory> optionPanelFactoryProvider;
   public final Provider<AssetManager> assetsProvider;

   /**
    * Parameter order differs from field declaration order but matches WidgetFactory's constructor
    * argument for argument.
    */
   public WidgetFactoryProvider(Provider<LoggerFactory> loggerProvider, Provider<AssetLoader> fontManagerProvider, Provider<AssetManager> assetsProvider, Provider<EventBus<GameEvent>> dispatcherProvider, Provider<CompactLayoutSetting> compactLayoutProvider, Provider<EventBus<GameEvent>> uiEventBusProvider, Provider<SizeProvider> sizeProvider, Provider<ThemeHolder> themeProvider, Provider<OptionPanelFactory> optionPanelFactoryProvider, Provider<Checker> checkerProvider, Provider<Wrapper.WrapperFactory> actorWrapperFactoryProvider, Provider<Holder<Stage>> stageHolderProvider) {
      this.loggerProvider = loggerProvider;
      this.fontManagerProvider = fontManagerProvider;
      this.assetsProvider = assetsProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.compactLayoutProvider = compactLayoutProvider;
      this.uiEventBusProvider = uiEventBusProvider;
      this.sizeProvider = sizeProvider;
      this.themeProvider = themeProvider;
      this.optionPanelFactoryProvider = optionPanelFactoryProvider;
      this.checkerProvider = checkerProvider;
      this.actorWrapperFactoryProvider = actorWrapperFactoryProvider;
      this.stageHolderProvider = stageHolderProvider;
   }

   @Override
   public Object get() {
      // Providers are queried in constructor-argument order, and each get() call queries all
      // twelve again.
      LoggerFactory loggerFactory = this.loggerProvider.get();
      AssetLoader fontManager = this.fontManagerProvider.get();
      AssetManager assets = this.assetsProvider.get();
      // dispatcher and uiEventBus share one type, so swapping these two providers would still
      // compile but would route the factory's subscriptions to the wrong bus.
      EventBus<GameEvent> dispatcher = this.dispatcherProvider.get();
      CompactLayoutSetting compactLayout = this.compactLayoutProvider.get();
      EventBus<GameEvent> uiEventBus = this.uiEventBusProvider.get();
      SizeProvider sizeProvider = this.sizeProvider.get();
      ThemeHolder theme = this.themeProvider.get();
      OptionPanelFactory optionPanelFactory = this.optionPanelFactoryProvider.get();
      Checker checker = this.checkerProvider.get();
      Wrapper.WrapperFactory wrapFactory = this.actorWrapperFactoryProvider.get();
      Holder<Stage> stageHolder = this.stageHolderProvider.get();
      // The checker is only consulted inside the WidgetFactory constructor and is not kept by the
      // factory.
      return new WidgetFactory(loggerFactory, fontManager, assets, dispatcher, compactLayout, uiEventBus, sizeProvider, theme, optionPanelFactory, checker, wrapFactory, stageHolder);
   }
}
