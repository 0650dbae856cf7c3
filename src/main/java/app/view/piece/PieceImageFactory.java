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
    public final Provider<LoggerFactory> contextProvider;
    public final Provider<CellPredicate<TYPE>> filterProvider;

    public PieceImageFactory(
        Provider<LabelProvider<TYPE>> labelsProvider,
        Provider<AssetManager> assetsProvider,
        Provider<LoggerFactory> contextProvider,
        Provider<CellPredicate<TYPE>> filterProvider
    ) {
        this.labelsProvider = labelsProvider;
        this.assetsProvider = assetsProvider;
        this.contextProvider = contextProvider;
        this.filterProvider = filterProvider;
    }

    /**
     * Builds fresh arguments on each call, pulling every dependency from its provider at that
     * moment.
     */
    @Override
    public Object get() {
        return new PieceImage.PieceImageArgs<>(
            labelsProvider.get(),
            assetsProvider.get(),
            contextProvider.get(),
            filterProvider.get()
        );
    }
}
