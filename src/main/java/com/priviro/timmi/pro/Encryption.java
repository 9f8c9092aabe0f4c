/*
 * Encrypts a string with AES in CBC mode, using a key derived by PBKDF2 from a fixed passphrase
 * and a fresh random salt on each call. encrypt draws the salt and the IV from the shared
 * SecureRandom, asks deriveKey for the key, and returns salt, IV and ciphertext as Base64 text
 * joined by ']', so the parts can be split apart and the key rebuilt.
 */
package com.priviro.timmi.pro;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with an AES key derived from a passphrase.
 */
public abstract class Encryption {

    public static final SecureRandom random = new SecureRandom();

    /**
     * The same salt always yields the same 256-bit key, because the passphrase and the 1000
     * iterations are fixed. Crypto failures are rethrown as unchecked RuntimeExceptions.
     */
    public static SecretKeySpec deriveKey(byte[] salt) {
        try {
            String plainText4 = "PASSPHRASE_";
            String plainText3 = "PLACEHOLDER_";
            String plainText2 = "PART_";
            String plainText1 = "VALUE";

            String s = plainText4 + plainText3 + plainText2 + plainText1;

            final int iterations = 1000;
            final int keyLength = 256;
            KeySpec keySpec = new PBEKeySpec(s.toCharArray(), salt, iterations, keyLength);
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = secretKeyFactory.generateSecret(keySpec).getEncoded();
            return new SecretKeySpec(keyBytes, "AES");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static String encrypt(String plainText) {
        byte[] salt = new byte[32];
        random.nextBytes(salt);
        SecretKeySpec key = deriveKey(salt);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV length equals the cipher block size, which is 16 bytes for AES.
            byte[] iv = new byte[cipher.getBlockSize()];
            random.nextBytes(iv);
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);
            byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
            String saltString = Base64.encodeToString(salt, Base64.NO_WRAP);
            String ivString = Base64.encodeToString(iv, Base64.NO_WRAP);
            String encryptedString = Base64.encodeToString(encrypted, Base64.NO_WRAP);
            // ']' is not in the Base64 alphabet, so it cannot appear inside any of the three
            // parts, and NO_WRAP keeps line breaks out of them.
            return saltString + "]" + ivString + "]" + encryptedString;
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
