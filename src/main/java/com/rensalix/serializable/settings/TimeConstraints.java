/*
 * Time limit choices in minutes; NO_TIME holds 0, which the game settings treat as no time limit.
 */
package com.rensalix.serializable.settings;

public enum TimeConstraints {
    TIME_INF(9999999),
    TIME_30(30),
    TIME_15(15),
    TIME_10(10),
    TIME_5(5),
    TIME_1(1),
    NO_TIME(0);

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
