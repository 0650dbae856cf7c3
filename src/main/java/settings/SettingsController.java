/*
 * The five raw Provider fields carry no type argument, so any value read through get() must be
 * cast by the caller. Each field is set only by the constructor.
 */
package settings;

import javax.inject.Provider;

/**
 * Reads its five dependencies when it needs them.
 */
public class SettingsController {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;

    public SettingsController(Provider first, Provider second, Provider third, Provider fourth, Provider fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
