package proto;

/**
 * A message that is not changed once built: its builder shares it until the first change, then
 * works on a copy.
 */
public abstract class Message implements Cloneable {

    /** A copy whose fields may be changed; subclasses also copy their mutable fields. */
    protected Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because Message implements Cloneable and so clone does not throw here.
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        public Message instance;
        /**
         * True while instance is the message passed in or one already built, so it must not be
         * changed in place.
         */
        private boolean shared = true;

        public Builder(Message from) {
            this.instance = from;
        }

        /** Call before each change: the first one replaces the shared message by a copy. */
        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        /** The built message is shared again, so a later change copies it first. */
        public Message build() {
            shared = true;
            return instance;
        }
    }
}
