/*
 * Single-method contract whose parseValue returns each value as a plain Object.
 */
package unnamed;

/**
 * Parses the next JSON value.
 */
public interface JsonValueParser {
    Object parseValue();
}
