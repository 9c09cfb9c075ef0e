/*
 * Declares a Parser for JsonPayload values and adds no members of its own.
 */
package unnamed;

public final class JsonPayloadParser implements Parser<JsonPayload> {
}
