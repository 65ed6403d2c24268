// Stand-in for kotlin-reflect's metadata messages (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf) as the app
// bundles them, with the obfuscated member names the app uses; the library can't be had here. Holds only the type
// table and the type message with what ProtoTypeList reads and rebuilds: a table's types and the index from which
// they are nullable, a type's presence bits and nullable flag, and a builder to copy a type with other flags.
package kotlin.reflect.jvm.internal.impl.metadata;

import java.util.Collections;
import java.util.List;

public final class ProtoBuf {

    private ProtoBuf() {
    }

    /** The types of a declaration, referred to by index; those from firstNullable on are nullable. */
    public static final class TypeTable {
        private final List<Type> types;
        private final Integer firstNullable;

        /** A table of the types; firstNullable null when the table has none. */
        public TypeTable(List<Type> types, Integer firstNullable) {
            this.types = Collections.unmodifiableList(types);
            this.firstNullable = firstNullable;
        }

        public List<Type> getTypeList() {
            return types;
        }

        public boolean hasFirstNullable() {
            return firstNullable != null;
        }

        public int getFirstNullable() {
            return firstNullable == null ? -1 : firstNullable;
        }
    }

    /** A type message: its presence bits and whether it is nullable. */
    public static final class Type {
        private final int bitField;
        private final boolean nullable;

        public Type(int bitField, boolean nullable) {
            this.bitField = bitField;
            this.nullable = nullable;
        }

        /** A message is initialized when it misses no required field; a type has none. */
        public boolean isInitialized() {
            return true;
        }

        /** A builder holding this type's fields. */
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.Ms4VAMPU = bitField;
            builder.b2h9WqKA = nullable;
            return builder;
        }

        /** Builds a type; Ms4VAMPU holds the presence bits (the bit of value 2: nullable is set), b2h9WqKA the nullable flag. */
        public static final class Builder {
            public int Ms4VAMPU;
            public boolean b2h9WqKA;

            /** The type with the builder's fields. */
            public Type QmHjeejl() {
                return new Type(Ms4VAMPU, b2h9WqKA);
            }
        }
    }
}
