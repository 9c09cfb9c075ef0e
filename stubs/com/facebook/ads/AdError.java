package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError: the error a failed load reports. The
 * stand-in ads report only NO_FILL.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
