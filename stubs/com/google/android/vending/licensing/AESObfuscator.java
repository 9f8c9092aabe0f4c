// Stand-in for the Google Play licensing library (LVL), which no registry serves: it keeps the salt
// and ids it is given; the stand-in policy stores nothing, so nothing is obfuscated.
package com.google.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
