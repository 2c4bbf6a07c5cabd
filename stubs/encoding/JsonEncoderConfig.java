// Stand-in for Firebase encoders-json's encoder configuration (its JsonDataEncoderBuilder result).
package encoding;

import java.util.Map;

/**
 * The encoders a JsonValueWriter looks up by the exact class of a value.
 */
public class JsonEncoderConfig {
    public final Map<Class<?>, JsonValueWriter.Encoder> objectEncoders;

    public final Map<Class<?>, JsonValueWriter.Encoder> valueEncoders;

    public final JsonValueWriter.Encoder fallbackEncoder;

    public final boolean ignoreNulls;

    public JsonEncoderConfig(Map<Class<?>, JsonValueWriter.Encoder> objectEncoders, Map<Class<?>, JsonValueWriter.Encoder> valueEncoders,
                             JsonValueWriter.Encoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
