package app.connectfour2;

import app.sharing.DefaultKeywordProvider;

public class ProviderBaseImpl extends DefaultKeywordProvider
{
    /**
     * The argument is accepted but not stored.
     */
    public ProviderBaseImpl(ConnectFourComponent provider)
    {
    }
}
