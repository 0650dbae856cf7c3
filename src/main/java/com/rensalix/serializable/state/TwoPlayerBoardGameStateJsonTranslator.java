/*
 * Describes how a TwoPlayerBoardGameState is written to and read from JSON. It does this with a
 * fixed list of six named field translators, a mapper built on JsonMappers.DEFAULT, and a factory
 * that rebuilds a state from the six decoded values. The dimension class and the move translator
 * are passed in by the caller, because they vary with the type parameters. The static accessor
 * helpers act as getters for some of the fields.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import translation.CollectionTranslator;
import translation.ElementTranslator;
import translation.FieldTranslator;
import translation.MapperAdapter;
import translation.PropertyTranslator;
import translation.StateTranslator;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import json.JsonMappers;

import java.util.Collection;
import java.util.List;

public final class TwoPlayerBoardGameStateJsonTranslator<COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends StateTranslator<TwoPlayerBoardGameState<COORD, DIM, MOVE>> {

    public TwoPlayerBoardGameStateJsonTranslator(Class<DIM> dimensionClass, ElementTranslator<MOVE> moveTranslator) {
        // The factory reads values by position, so values[0] through values[5] must follow the
        // order in which fields declares them: gameSettings, timeProfile, dimension, moves,
        // gameId, extraMovesInfo.
        super(fields(dimensionClass, moveTranslator), new MapperAdapter(JsonMappers.DEFAULT),
                values -> createState(values[0], values[1], values[2], values[3], values[4], values[5]));
    }

    /**
     * Each translator pairs a JSON name with a getter cast to a raw Guava Function. Five fields
     * are handled as plain properties, while moves goes through CollectionTranslator with the
     * supplied per-element move translator.
     */
    private static <COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    List<FieldTranslator<TwoPlayerBoardGameState>> fields(Class<DIM> dimensionClass, ElementTranslator<MOVE> moveTranslator) {
        return ImmutableList.of(
                new PropertyTranslator<>("gameSettings", (Function<TwoPlayerBoardGameState, TwoPlayerBoardGameSettings>) TwoPlayerBoardGameState::getGameSettings, TwoPlayerBoardGameSettings.class),
                new PropertyTranslator<>("timeProfile", (Function<TwoPlayerBoardGameState, TwoPlayerImmutableTimeProfile>) TwoPlayerBoardGameStateJsonTranslator::getTimeProfile,
                        TwoPlayerImmutableTimeProfile.class),
                new PropertyTranslator<>("dimension", (Function<TwoPlayerBoardGameState, DimensionType>) TwoPlayerBoardGameState::getDimension, dimensionClass),
                new CollectionTranslator<>("moves", (Function<TwoPlayerBoardGameState, Collection>) TwoPlayerBoardGameState::getMoves, moveTranslator, null),
                new PropertyTranslator<>("gameId", (Function<TwoPlayerBoardGameState, String>) TwoPlayerBoardGameStateJsonTranslator::getGameId, String.class),
                new PropertyTranslator<>("extraMovesInfo", (Function<TwoPlayerBoardGameState, String>) TwoPlayerBoardGameStateJsonTranslator::getExtraMovesInfo, String.class)
        );
    }

    /**
     * Casts each untyped value to its field type. A value of the wrong type throws
     * ClassCastException, while null passes every cast and is stored as null. The result is a raw
     * state, so its type arguments are unchecked.
     */
    public static TwoPlayerBoardGameState createState(Object gameSettings, Object timeProfile, Object dimension, Object moves,
                                                      Object gameId, Object extraMovesInfo) {
        return new TwoPlayerBoardGameState((TwoPlayerBoardGameSettings) gameSettings,
                (TwoPlayerImmutableTimeProfile) timeProfile, (DimensionType) dimension,
                (List) moves, (String) gameId, (String) extraMovesInfo);
    }

    public static TwoPlayerImmutableTimeProfile getTimeProfile(TwoPlayerBoardGameState state) {
        return state.getTimeProfile();
    }

    public static String getGameId(TwoPlayerBoardGameState state) {
        return state.getGameId();
    }

    public static String getExtraMovesInfo(TwoPlayerBoardGameState state) {
        return state.getExtraMovesInfo();
    }
}
