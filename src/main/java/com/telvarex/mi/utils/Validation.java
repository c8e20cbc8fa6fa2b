package com.telvarex.mi.utils;

public class Validation {

    /**
     * True for a non-null, non-empty value. Blanks count as a value, so callers trim first when
     * spaces alone should fail.
     */
    public static boolean isRequiredField(String value) {
        return value != null && value.length() > 0;
    }
}
