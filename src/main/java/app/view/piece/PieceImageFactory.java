/*
 * Builds PieceImage argument bundles rather than images: each get asks all four providers again
 * and packs their results into a new PieceImageArgs. Because it implements the raw Provider, get
 * returns Object and callers must cast it. Whether bundles share objects depends on what those
 * providers return.
 */
package app.view.piece;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import logging.LoggerFactory;

import model.PieceType;

public final class PieceImageFactory<TYPE extends PieceType>
    implements
    Provider
{

    public final Provider<LabelProvider<TYPE>> labelsProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<PiecePredicate<TYPE>> filterProvider;

    public PieceImageFactory(
        Provider<LabelProvider<TYPE>> labelsProvider,
        Provider<AssetManager> assetsProvider,
        Provider<LoggerFactory> loggerFactoryProvider,
        Provider<PiecePredicate<TYPE>> filterProvider
    ) {
        this.labelsProvider = labelsProvider;
        this.assetsProvider = assetsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.filterProvider = filterProvider;
    }

    @Override
    public Object get() {
        return new PieceImage.PieceImageArgs<>(
            labelsProvider.get(),
            assetsProvider.get(),
            loggerFactoryProvider.get(),
            filterProvider.get()
        );
    }
}
