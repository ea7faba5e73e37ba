/*
 * Encrypts and decrypts strings with DES and carries the ciphertext as lowercase hexadecimal. The
 * static encrypt and decrypt use a shared instance that is built lazily from the default key. Each
 * instance holds one Cipher per direction, initialised once in the constructor. Strings become
 * bytes through the platform default charset. On any failure the static methods return their input
 * unchanged.
 */
package com.welbelor.yunshang.util;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES对称加密工具, 密文以十六进制字符串表示
 */
public class DesCipher {

    /**
     * Default key for the no-argument constructor, and therefore for the shared instance.
     */
    private static String secretKey = "DES_KEY_PLACEHOLDER";
    private static DesCipher instance;

    private Cipher encryptCipher = null;

    private Cipher decryptCipher = null;

    public DesCipher() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        this(secretKey);
    }

    /**
     * 通过秘钥进行DES加密
     */
    public DesCipher(String key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // createKey trims or pads the key bytes to exactly the 8 bytes DES needs.
        Key desKey = createKey(key.getBytes());
        // The bare name "DES", with no mode or padding, leaves both to the provider's defaults.
        this.encryptCipher = Cipher.getInstance("DES"); //DES加密
        this.encryptCipher.init(Cipher.ENCRYPT_MODE, desKey); //加密
        this.decryptCipher = Cipher.getInstance("DES"); //DES加密
        this.decryptCipher.init(Cipher.DECRYPT_MODE, desKey); //解密
    }

    /**
     * 根据秘钥解密
     */
    public static String decrypt(String original) {
        // Null when building the shared instance failed; the input is then returned as it was.
        DesCipher cipher = getInstance();

        if (cipher != null) {
            try {
                String str = cipher.decryptHex(original);

                // An empty result, like an exception, falls through to returning the input
                // unchanged.
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return original;
    }

    /**
     * 根据秘钥加密
     */
    public static String encrypt(String original) {
        DesCipher cipher = getInstance();

        if (cipher != null) {
            try {
                String str = cipher.encryptHex(original);

                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return original;
    }

    /**
     * 创建一个加密器
     *
     * @return DesCipher
     */
    public synchronized static DesCipher getInstance() {
        // Synchronized so that only one instance is built. If construction fails, instance stays
        // null and the next call tries again.
        if (instance == null) {
            try {
                instance = new DesCipher();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * 通过byte[] 生成一个key
     */
    private Key createKey(byte[] key) {
        // Keys longer than 8 bytes are cut to their first 8 bytes, and shorter keys are padded
        // with zero bytes. For example, a 5-byte key gives those 5 bytes followed by three zeros.
        byte[] data = new byte[8];
        for (int i = 0; i < key.length && i < data.length; i++) {
            data[i] = key[i];
        }
        return new SecretKeySpec(data, "DES");
    }

    /**
     * 将一个byte[] 转化成一个string。最终的string只有0~9, a~f.
     */
    public String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);

        for (byte b : data) {
            // Maps a signed byte to 0..255: -1 becomes 255, written "ff", and 10 becomes "0a"
            // through the zero added below.
            int x = ((256 + b) % 256);
            if (x < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toString(x, 16));
        }
        return sb.toString();
    }

    /**
     * 将一个十六进制的密文解密为string
     */
    public String decryptHex(String str) throws BadPaddingException, IllegalBlockSizeException {
        byte[] data = decryptBytes(hexToBytes(str));

        // Decodes the plaintext bytes with the platform default charset, matching the getBytes
        // call in encryptHex.
        return new String(data);
    }

    /**
     * 解密一段byte[], 返回解密后的byte[]
     */
    public byte[] decryptBytes(byte[] encryptedData) throws BadPaddingException,
            IllegalBlockSizeException {
        // doFinal resets the cipher afterwards, so the same Cipher can serve the next call.
        return this.decryptCipher.doFinal(encryptedData);
    }

    /**
     * 将一个string加密为一个十六进制的string。解密方法为DesCipher.decrypt
     */
    public String encryptHex(String str) throws BadPaddingException, IllegalBlockSizeException {
        byte[] buffer = encryptBytes(str.getBytes());

        return this.toHex(buffer);
    }

    /**
     * 加密一段byte[]，返回加密后的byte[]
     */
    public byte[] encryptBytes(byte[] data) throws BadPaddingException, IllegalBlockSizeException {
        return this.encryptCipher.doFinal(data);
    }

    /**
     * 将一个十六进制的string解析为byte[]。
     */
    public byte[] hexToBytes(String str) {
        byte[] bytes = str.getBytes();
        // Each byte comes from two hex characters, so "0aff" gives {10, -1}. The string must have
        // an even length and only hex digits; otherwise the last pair cannot be read or parseInt
        // throws.
        byte[] ret = new byte[bytes.length / 2];

        int num = 0;
        for (int i = 0; i < bytes.length; i += 2) {
            String buf = new String(bytes, i, 2);
            int b = Integer.parseInt(buf, 16);
            // The cast keeps the low 8 bits, so "ff" (255) is stored as -1.
            ret[num++] = (byte) b;
        }
        return ret;
    }
}
