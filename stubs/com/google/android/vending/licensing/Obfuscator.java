// Stand-in for the Google Play licensing library (LVL), which no registry serves: the obfuscator type.
package com.google.android.vending.licensing;

public interface Obfuscator {
}
