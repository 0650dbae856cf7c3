package layout;

/** A module the launcher hands to the graph; it carries no state. */
public class LayoutModule {
}
