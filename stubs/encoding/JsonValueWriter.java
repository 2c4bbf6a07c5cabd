// Stand-in for Firebase encoders-json's JSON writer (its JsonValueObjectEncoderContext).
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * Writes values as JSON: null, numbers, booleans, text, maps, collections and arrays directly; any
 * other value through the encoder registered for its class, an object encoder writing inside
 * braces, a value encoder writing the value itself; classes with neither go to the fallback.
 */
public class JsonValueWriter {
    public interface Encoder {
        void encode(Object value, JsonValueWriter writer) throws IOException;
    }

    public final JsonWriter writer;

    public final Map<Class<?>, Encoder> objectEncoders;

    public final Map<Class<?>, Encoder> valueEncoders;

    public final Encoder fallbackEncoder;

    public final boolean ignoreNulls;

    public JsonValueWriter(Writer out, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders,
                           Encoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            writer.value(value.toString());
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                add(item);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            writer.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            writer.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            writer.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    /**
     * Writes one named member of the object being written; a null is left out when ignoreNulls is
     * set.
     */
    public JsonValueWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(name);
        return add(value);
    }

    /**
     * Flushes what was written; the underlying writer stays open.
     */
    public void close() throws IOException {
        writer.flush();
    }
}
