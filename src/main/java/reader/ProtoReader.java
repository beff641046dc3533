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
    public int currentIndex;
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

    /**
     * The returned value is what a later popLimit call takes back.
     */
    public abstract int pushLimit(int byteLimit)
            throws InvalidProtocolBufferException;

    public abstract void popLimit(int oldLimit);

    // Reads a short relative to currentIndex; positions at or past expectedModCount give 0.
    public int shortAt(int position) {
        // Casting map here means it must hold a ByteBuffer whenever shortAt is used.
        return position < this.expectedModCount
                ? ((ByteBuffer) this.map).getShort(this.currentIndex + position)
                : 0;
    }

    public void checkForComodification() {
        // Throws as soon as MapBuilder.c differs from the count this reader last recorded.
        if (MapBuilder.c((MapBuilder) this.map) != this.expectedModCount)
            throw new ConcurrentModificationException();
    }

    public void remove() {
        checkForComodification();
        // A currentIndex of -1 means there is no current entry, so two remove calls in a row fail.
        if (this.currentIndex == -1)
            throw new IllegalStateException(
                    "Call next() before removing element from the iterator."
                            .toString());
        MapBuilder mapCopy = (MapBuilder) this.map;
        // The map object itself, not a copy: i() runs before t() removes the current slot.
        mapCopy.i();
        mapCopy.t(this.currentIndex);
        this.currentIndex = -1;
        // Re-reads the count after this reader's own removal, so the next check passes.
        this.expectedModCount = MapBuilder.c((MapBuilder) this.map);
    }

    // Mode 2 sets the default limits; other modes make sure the shared holder exists.
    public ProtoReader(int i) {
        switch (i) {
            case 2:
                this.currentIndex = 100;
                this.expectedModCount = Integer.MAX_VALUE;
                break;
            default:
                if (AdSdkHolder.instance == null) AdSdkHolder.instance = new AdSdkHolder();
                break;
        }
    }

    // Skips entries whose index slot is negative.
    public void advanceToNextEntry() {
        // Stops at the first slot with a non-negative index or at MapBuilder.b; a valid current
        // slot is not skipped.
        while (this.position < MapBuilder.b((MapBuilder) this.map)
                && MapBuilder.d((MapBuilder) this.map)[this.position] < 0) this.position++;
    }

    public boolean hasNext() {
        // Counts negative slots as remaining unless advanceToNextEntry ran first.
        return this.position < MapBuilder.b((MapBuilder) this.map);
    }

    /**
     * Leaves every field at zero, leaves map null and skips the AdSdkHolder setup.
     */
    public ProtoReader() {}
}
