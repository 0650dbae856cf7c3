package sources;

/** Something that yields a value. */
public interface Source {
}
