/* Stand-in for the WindMill ad SDK (an ad service that is not rebuilt here): an ad error. */
package com.windmill.sdk;

public class WindMillError {
    private final String message;

    public WindMillError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError: " + message;
    }
}
