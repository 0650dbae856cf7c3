package app.menu2;

/** The list of computer opponents as the graph hands it on. */
public interface AiProviderList {
}
