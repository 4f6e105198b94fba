/*
 * Encrypts text with a fixed RSA public key and returns the result as Base64. The static
 * initializer decodes the key text, builds publicKey through an RSA KeyFactory from an X.509 spec,
 * and logs the outcome. encrypt then uses that key with PKCS#1 padding through the provider
 * registered as "BC". encrypt relies on publicKey having been set by that initializer.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {

    /**
     * Read below as Base64 of an X.509-encoded public key.
     */
    public static String publicKeyText =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSovT1rrwzrGoMCFb6z8e" +
            "+5lzVdAD5o8krGIwdfxrVE2OnMijUZdkQk7etPJvZ2JOVXghthAGUUJkD" +
            "UE8n2ZMNFKPjMrQJI49ewVzqWOKOvgU6Iu60Sn0xpeietP1wWXBkszdV1" +
            "WfNBJUo2hhPDnIPMGzzdfLW5rMu+tczeUriJQIDAQAB";
    /**
     * Assigned only if generatePublic accepts the spec; otherwise it stays null.
     */
    public static PublicKey publicKey;

    static {
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
        }

        byte[] publicKeyBytes = android.util.Base64.decode(publicKeyText, android.util.Base64.NO_WRAP);
        // Logs the first three decoded byte values concatenated without separators.
        LogUtils.log("RsaUtils", "publicKeyBytes = " +
                publicKeyBytes[0] +
                publicKeyBytes[1] +
                publicKeyBytes[2]);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        try {
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            LogUtils.log("RsaUtils", publicKey.toString());
        } catch (InvalidKeySpecException e){
            LogUtils.logError("RsaUtils", e);
        }
    }

    public static String encrypt(String cipherText)
            throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            UnsupportedEncodingException,
            IllegalBlockSizeException,
            BadPaddingException{
        // The provider is looked up by name on every call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING", Security.getProvider("BC"));

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes() uses the platform default charset, which is UTF-8 on Android. PKCS#1 padding
        // limits one call to the key's byte length minus 11, and longer input makes doFinal fail.
        byte[] cipherBytes=cipher.doFinal(cipherText.getBytes());

        // NO_WRAP produces a single line with no line breaks.
        return android.util.Base64.encodeToString(cipherBytes, android.util.Base64.NO_WRAP);
    }

}
