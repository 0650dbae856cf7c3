package deeplink;

import app.connectfour2.Labeled;
import repository.Repository;
import save.SaveData;

public class DeepLinkDependencies {

    public final Repository<SaveData> provider;

    public final DeepLinkParser parser;

    public final Labeled platform;

    /**
     * Only holds the three collaborators; the provider field keeps the stored SaveData repository.
     */
    public DeepLinkDependencies(
            Labeled platform,
            DeepLinkParser parser,
            Repository<SaveData> provider) {

        this.platform = platform;
        this.parser = parser;
        this.provider = provider;
    }
}
