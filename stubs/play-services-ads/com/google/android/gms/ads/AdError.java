// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not used from the registry:
// no ad network can be reached here. Ads load nothing: every load ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

/** An error with its code, message and domain. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
