/*
 * Declares a utility class that has no fields and no methods.
 */
package com.seldaro.Utile;

public class MapUtil {
}
