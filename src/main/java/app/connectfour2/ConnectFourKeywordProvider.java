/*
 * Adds nothing to DefaultKeywordProvider, so it behaves like its parent.
 */
package app.connectfour2;

import app.sharing.DefaultKeywordProvider;

public class ConnectFourKeywordProvider extends DefaultKeywordProvider
{
    public ConnectFourKeywordProvider(ConnectFourComponent provider)
    {
    }
}
