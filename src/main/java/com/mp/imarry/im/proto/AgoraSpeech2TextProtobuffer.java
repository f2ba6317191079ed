/*
 * Reads the speech-to-text protobuf by hand, with no generated classes. Text.parseFrom walks the
 * top-level tags. For each field 10, it bounds the stream to that embedded message's length and
 * lets Word.parse read the word inside. Every IOException from the stream reaches callers as
 * InvalidProtocolBufferException, so they handle one checked exception.
 */
package com.mp.imarry.im.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The speech-to-text result the RTC channel carries as a stream message (protobuf): the speaker's
 * uid (field 4) and the recognized words (field 10), each with its text (1) and whether it is final (4).
 * Other fields are skipped.
 */
public final class AgoraSpeech2TextProtobuffer {
    private AgoraSpeech2TextProtobuffer() {
    }

    public interface WordOrBuilder {
        String getText();

        boolean getIsFinal();
    }

    public static final class Word implements WordOrBuilder {
        private String text = "";
        private boolean isFinal;

        @Override
        public String getText() { return text; }

        @Override
        public boolean getIsFinal() { return isFinal; }

        static Word parse(CodedInputStream in) throws IOException {
            Word w = new Word();
            int tag;
            // readTag returns 0 at the end of the input or at the limit the caller pushed, and
            // that ends this word.
            while ((tag = in.readTag()) != 0) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    // A repeated field 1 overwrites the earlier value, so the last text wins; the
                    // same holds for field 4.
                    case 1: w.text = in.readStringRequireUtf8(); break;
                    case 4: w.isFinal = in.readBool(); break;
                    default: in.skipField(tag);
                }
            }
            return w;
        }
    }

    public static final class Text {
        private long uid;
        private final List<Word> words = new ArrayList<>();

        public long getUid() { return uid; }

        /**
         * Callers get a read-only view, with the words in the order they arrived.
         */
        public List<? extends WordOrBuilder> getWordsOrBuilderList() { return Collections.unmodifiableList(words); }

        /**
         * An index outside 0 to size-1 throws IndexOutOfBoundsException.
         */
        public WordOrBuilder getWordsOrBuilder(int index) { return words.get(index); }

        public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                Text t = new Text();
                int tag;
                while ((tag = in.readTag()) != 0) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        // The uid is read as a varint int64. A repeated field 4 keeps the last
                        // value.
                        case 4: t.uid = in.readInt64(); break;
                        case 10: {
                            // Field 10 is length-delimited. The varint length caps reading, so
                            // Word.parse stops at the word's end. popLimit then restores the outer
                            // limit for the next field.
                            int limit = in.pushLimit(in.readRawVarint32());
                            t.words.add(Word.parse(in));
                            in.popLimit(limit);
                            break;
                        }
                        default: in.skipField(tag);
                    }
                }
                return t;
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }
    }
}
