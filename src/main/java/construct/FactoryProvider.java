package construct;

/** What a factory is built from; the factories here take nothing from it. */
public interface FactoryProvider {
}
