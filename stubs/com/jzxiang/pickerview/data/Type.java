// Replacement for TimePickerDialog (com.jzxiang.pickerview): which fields the picker offers.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Date and time of day. */
    ALL,
    /** Date only; the reported millis are the start of the chosen day. */
    YEAR_MONTH_DAY
}
