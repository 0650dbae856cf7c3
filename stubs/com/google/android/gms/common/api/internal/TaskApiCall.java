package com.google.android.gms.common.api.internal;

import java.util.concurrent.Callable;

/** Stand-in for a Play services API call: the work to run and its method key. */
public final class TaskApiCall {

    public final Callable<?> body;
    public final int methodKey;

    TaskApiCall(Callable<?> body, int methodKey) {
        this.body = body;
        this.methodKey = methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Callable<?> body;
        private int methodKey;

        public Builder run(Callable<?> body) {
            this.body = body;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        /**
         * The built call may have a null body, since run is never checked; the Play services
         * builder rejects a build without one.
         */
        public TaskApiCall build() {
            return new TaskApiCall(body, methodKey);
        }
    }
}
