package sharing;

/**
 * One listed app of the catalog (PlatformCatalog). The catalog's table of apps is not part of this
 * source, so an entry is known only by the name it is listed under.
 */
public final class PlatformEntry {

    /**
     * The listed name, equal to the name of its catalog constant.
     */
    public final String name;

    public PlatformEntry(String name) {
        this.name = name;
    }
}
