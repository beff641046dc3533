/*
 * Declares the protobuf read, tag and limit operations that subclasses implement, plus shortAt,
 * which reads a two-byte value from the ByteBuffer in map at currentIndex plus an offset. The int
 * constructor either sets starting values for mode 2 or ensures a shared AdSdkHolder exists.
 */
package reader;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

import sdk.AdSdkHolder;

/**
 * Base for protobuf readers. Its fields also serve to iterate over a {@link MapBuilder} and to
 * read shorts from a {@link ByteBuffer}.
 */
public abstract class ProtoReader {
    /**
     * Added to each shortAt offset to get the absolute buffer index.
     */
    public int currentIndex;
    /**
     * shortAt casts this to ByteBuffer, so it must hold one before any offset below the bound is
     * read.
     */
    public Object map;
    public int expectedModCount;
    public int position;

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract int readBytesLength();

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readUInt64Varint() throws IOException;

    public abstract long readUInt64() throws IOException;


    public abstract boolean readTagMatches(int tag) throws IOException;

    public abstract long readInt64Raw() throws IOException;

    public abstract void checkLastTagWas(int tag)
            throws InvalidProtocolBufferException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int pushLimit(int byteLimit)
            throws InvalidProtocolBufferException;

    public abstract void popLimit(int oldLimit);

    // Reads a short relative to currentIndex; positions at or past expectedModCount give 0.
    public int shortAt(int position) {
        // In mode 2, shortAt(4) reads absolute index 104, and getShort throws if that index plus
        // one lies outside the buffer's limit.
        return position < this.expectedModCount
                ? ((ByteBuffer) this.map).getShort(this.currentIndex + position)
                : 0;
    }

    // Mode 2 sets the default limits; other modes make sure the shared holder exists.
    public ProtoReader(int mode) {
        switch (mode) {
            case 2:
                this.currentIndex = 100;
                // Only an offset of Integer.MAX_VALUE reaches this bound, so shortAt reads for
                // nearly every offset.
                this.expectedModCount = Integer.MAX_VALUE;
                break;
            default:
                // Checks first so later constructions reuse the existing holder rather than
                // replacing it.
                if (AdSdkHolder.instance == null) AdSdkHolder.instance = new AdSdkHolder();
                break;
        }
    }

    /**
     * Leaves expectedModCount at 0, so shortAt returns 0 for every non-negative offset until the
     * bound is raised.
     */
    public ProtoReader() {}
}
