package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Holds one shared entry whose wire types must match its String and Long generic types.
 */
public abstract class EntryDefaults   {
  // Default map entry with string keys and int64 values.
  public static final MapEntryLite<
      java.lang.String,
      java.lang.Long> defaultStringLongEntry =
          MapEntryLite.newDefaultInstance(
              WireFormat.FieldType.STRING,
              "",
              WireFormat.FieldType.INT64,
              0L);
}
