/*
 * Checks that the Connect Four move codec packs a list of column moves into one string and unpacks
 * it after a given head of moves. Also checks its handling of an empty list, a null string and a
 * string that is not Base64.
 */
package game.moves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ConnectFourMoveCodecTest {

    private final ConnectFourMoveCodec codec = new ConnectFourMoveCodec();

    @Test
    public void movesRoundTripThroughTheMoveString() {
        List<ConnectFourPieceMove> moves = Arrays.asList(ConnectFourPieceMove.create(3), ConnectFourPieceMove.create(4));
        MoveCodec.EncodedMoves<ConnectFourPieceMove> encoded = codec.encodeMoves(moves);
        assertEquals("AwQ=", encoded.encoded);
        // After encoding, the returned moves list is empty, and decoding below gets both moves
        // back from the string alone.
        assertTrue(encoded.moves.isEmpty());

        List<ConnectFourPieceMove> head = Collections.singletonList(ConnectFourPieceMove.create(6));
        // Decoding appends the string's moves after the head: 6 first, then 3 and 4.
        assertEquals(Arrays.asList(ConnectFourPieceMove.create(6), ConnectFourPieceMove.create(3),
                ConnectFourPieceMove.create(4)), codec.decodeMoves(head, encoded.encoded));
    }

    @Test
    public void emptyAndInvalidStrings() {
        List<ConnectFourPieceMove> none = Collections.emptyList();
        assertEquals("", codec.encodeMoves(none).encoded);
        assertTrue(codec.decodeMoves(none, null).isEmpty());
        // A null or unreadable string gives an empty list instead of throwing. The head is empty
        // here too, so this does not show whether a head would be kept.
        assertTrue(codec.decodeMoves(none, "not base64!").isEmpty());
    }
}
