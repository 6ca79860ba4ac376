package unnamed;

/** Reads length-prefixed sections from packet payloads and passes complete sections to the output. */
public final class FrameDecoder implements PayloadReader {

  public final SectionConsumer output;

  public final ParsableByteArray buffer;

  public int bytesRead;
  public int chunkLength;
  public boolean hasChecksum;
  public boolean failed;

  public FrameDecoder(SectionConsumer output) {
    this.output = output;
    buffer = new ParsableByteArray(32);
  }

  @Override
  public void init(TimestampAligner timestampAdjustor, ExtractorSink extractorOutput, TrackIdAllocator trackId) {
    output.init(timestampAdjustor, extractorOutput, trackId);
    // Wait for the next payload unit start before reading.
    failed = true;
  }

  @Override
  public void consume(int flags, ParsableByteArray data) {
    // Set only when the payload unit start flag is set; it is used only in that case, to jump past
    // the pointer field.
    int dataPosition = -1;

    // Bit 0 of the flags is the payload unit start indicator.
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    if (payloadUnitStartIndicator) {
      int pointerField = data.I();
      // The pointer field gives the number of bytes between it and the start of the next section.
      dataPosition = data.b + pointerField;
    }

    if (failed) {
      if (!payloadUnitStartIndicator) {
        return;
      }
      // We've found a payload unit start. Resume reading.
      failed = false;
      // Reading resumes at the section start named by the pointer field, skipping leftover bytes
      // of the previous section.
      data.D(dataPosition);
      bytesRead = 0;
    }

    while (data.B() > 0) {
      if (bytesRead < 3) {
        if (bytesRead == 0) {
          int nextByte = data.I();
          // The byte is only peeked: the position is moved back so that the header copy below
          // still includes it.
          data.D(data.b - 1);
          if (nextByte == 0xFF) { // stuffing byte: skip the rest until the next payload unit start
            failed = true;
            return;
          }
        }
        // Try to fill the 3-byte header.
        int headerBytesAvailable = Math.min(data.B(), 3 - bytesRead);
        data.F(bytesRead, headerBytesAvailable, buffer.a);
        bytesRead += headerBytesAvailable;
        if (bytesRead == 3) {
          // We've got the header;
          buffer.D(0);
          buffer.C(3);
          buffer.E(1); // Skip the table id
          int firstByte = buffer.I();
          hasChecksum = (firstByte & 0b10000000) != 0;
          int secondByte = buffer.I();
          // The 12-bit length counts the bytes after the 3-byte header, so 3 is added to get the
          // full section size; for example, 0x0F 0xFF gives 4095 + 3 = 4098.
          chunkLength = (((firstByte & 0b1111) << 8) | secondByte) + 3;
          if (buffer.a.length < chunkLength) {
            // The buffer grows to at least double its size, capped at 4098, the largest section a
            // 12-bit length allows.
            buffer.A(Math.min(4098, Math.max(chunkLength, buffer.a.length * 2)));
          }
        }
      } else {
        // Try to fill the chunk.
        int chunkBytesAvailable = Math.min(data.B(), chunkLength - bytesRead);
        data.F(bytesRead, chunkBytesAvailable, buffer.a);
        bytesRead += chunkBytesAvailable;
        if (bytesRead != chunkLength) {
          continue; // We haven't finished reading the chunk.
        }
        if (!hasChecksum) {
          buffer.C(chunkLength);
          buffer.D(0);
          output.consume(buffer);
          bytesRead = 0; // Reset and start again
          continue;
        }
        // The CRC runs over the whole section including its trailing 4-byte CRC, so an intact
        // section yields 0.
        int checksum = Checksums.crc32(0, chunkLength, buffer.a, -1);
        if (checksum != 0) { // data is corrupted
          failed = true;
          return;
        }
        // The 4 CRC bytes are left out of what the output sees.
        buffer.C(chunkLength - 4);
        buffer.D(0);
        output.consume(buffer);
        bytesRead = 0; // Reset and start again
      }
    }
  }

  @Override
  public void seek() {
    // After a seek, the data is discarded until the next payload unit start.
    failed = true;
  }
}
