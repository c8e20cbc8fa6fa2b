// Stand-in for at.grabner.circleprogress.TextMode (CircleProgressView library). Replaces what the
// ring shows in its middle: the set text, the percentage, or the value.
package at.grabner.circleprogress;

public enum TextMode {
    TEXT,
    PERCENT,
    VALUE
}
