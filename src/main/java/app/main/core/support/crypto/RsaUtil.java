/*
 * Decrypts Base64 RSA ciphertext with a private key and checks SHA256withRSA signatures with a
 * public key. Keys are parsed on every call, and nothing is cached between calls. Each method
 * catches every exception, so a malformed key, bad Base64 or a failed cipher step always ends as
 * null or false.
 */
package app.main.core.support.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 解密与验签（java.security）。
 * Keys are Base64 (line breaks allowed): private keys PKCS#8, public keys X.509. A key or data that
 * doesn't parse gives null / false: nothing is ever let through without a real key.
 */
public class RsaUtil {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * 用私钥解密 Base64 密文（按密钥长度分段），失败返回 null
     */
    public static String decrypt(String cipherText, String privateKey) {
        if (cipherText == null || privateKey == null) {
            return null;
        }
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
            // The block size is the modulus length rounded up to whole bytes. For example, a
            // 2048-bit key gives (2048 + 7) / 8 = 256 bytes.
            int blockSize = (((RSAKey) key).getModulus().bitLength() + 7) / 8;

            // With PKCS#1 v1.5 padding, each block of ciphertext decrypts on its own to at most
            // blockSize minus 11 bytes of plaintext.
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The ciphertext is cut into blockSize pieces, and doFinal decrypts each one and
            // resets the cipher for the next. For example, 512 bytes with a 2048-bit key makes two
            // blocks. A short last piece makes doFinal throw, which gives null.
            for (int offset = 0; offset < data.length; offset += blockSize) {
                int length = Math.min(blockSize, data.length - offset);
                out.write(cipher.doFinal(data, offset, length));
            }
            // The joined plaintext is read as UTF-8 only after every block is decrypted, so a
            // multi-byte character split across blocks is rebuilt correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 用公钥验证 data 的 Base64 签名，任何一项为空或不能解析时返回 false
     */
    public static boolean verify(String data, String sign, String publicKey) {
        if (data == null || sign == null || publicKey == null) {
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(key);
            // The data is signed as UTF-8 bytes, so the signer must have used the same encoding.
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            // The signature is Base64-decoded before checking. A mismatch gives false without
            // throwing.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
