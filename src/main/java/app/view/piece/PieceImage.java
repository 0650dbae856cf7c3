/*
 * Scene2d image for one piece, whose texture AssetLoader loads from the path the label provider
 * gives for that piece. The args bundle carries the label provider, asset manager, logger factory
 * and predicate that images share. The predicate decides at construction whether the piece is
 * drawn turned by 180 degrees.
 */
package app.view.piece;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import assets.AssetLoader;

import logging.LoggerFactory;

import model.PieceType;

public final class PieceImage<TYPE extends PieceType> extends Image {

    public final PieceImageArgs<TYPE> args;

    public TYPE piece;

    public PieceImage(
        PieceImageArgs<TYPE> args,
        TYPE piece
    ) {
        // The texture is loaded inside the super call, before any field here is set, so it depends
        // only on args and piece.
        super(AssetLoader.load(
            args.loggerFactory.getLogger(PieceImage.class),
            args.assets,
            args.labels.labelOf(piece),
            Texture.class,
            true
        ));
        this.args = args;

        args.loggerFactory.getLogger(PieceImage.class);

        this.piece = piece;

        // Rotation is set only here; reassigning piece later neither reloads the texture nor
        // updates the rotation.
        if (args.filter.test(piece)) {
            setRotation(180f);
        } else {
            setRotation(0f);
        }
    }

    /**
     * Shared inputs for building PieceImage objects, as put together by PieceImageFactory.
     */
    public static class PieceImageArgs<TYPE extends PieceType> {
        public final LabelProvider<TYPE> labels;
        public final AssetManager assets;
        public final LoggerFactory loggerFactory;
        public final PiecePredicate<TYPE> filter;

        public PieceImageArgs(
            LabelProvider<TYPE> labels,
            AssetManager assets,
            LoggerFactory loggerFactory,
            PiecePredicate<TYPE> filter
        ) {
            this.labels = labels;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
            this.filter = filter;
        }
    }

}
