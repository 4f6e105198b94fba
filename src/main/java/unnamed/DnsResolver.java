/*
 * Two strategies for HTTP-based name lookups. Each builds the query URL for a host name and parses
 * the response body into IP strings. The encrypted variant DES-encrypts the host into hex before
 * putting it in the URL, then decrypts the hex response before splitting it on semicolons; its key
 * spec is built lazily from the secret on first use. The plain variant sends the host as is and
 * splits the raw response.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.network.util.Hex;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract interface DnsResolver
{
  @NonNull
  public abstract String[] lookupIps(String response);
  
  @NonNull
  public abstract String buildQueryUrl(String host);
  
  public static class EncryptedDnsResolver
    implements DnsResolver
  {
    /**
     * The app id goes into the query URL in clear, while the UTF-8 bytes of the secret key become
     * the DES key.
     */
    public final String appId;
    public final String secretKey;
    /**
     * Null until the first encrypt or decrypt call, after which ensureKeyInitialized keeps reusing
     * the same spec.
     */
    public SecretKeySpec keySpec;
    
    public EncryptedDnsResolver(String appId, String secretKey)
    {
      this.appId = appId;
      this.secretKey = secretKey;
    }
    
    @NonNull
    public String[] lookupIps(String response)
    {
      // decryptHex returns an empty string on any failure instead of throwing.
      response = decryptHex(response);
      if (CollectionUtils.isEmpty(response)) {
        return new String[0];
      }
      // Example: a decrypted body "a;b" yields ["a", "b"].
      return response.split(";");
    }
    
    public String buildQueryUrl(String host)
    {
      host = encryptHex(host);
      // If encryption fails, host becomes an empty string and the URL is still built with an empty
      // dn parameter.
      return String.format("http://119.29.29.98/d?dn=%s&id=%s", new Object[] { host, this.appId });
    }
    
    public final String decryptHex(String text)
    {
      try
      {
        ensureKeyInitialized();
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; with ECB and PKCS5 padding the ciphertext must be a whole
        // number of 8-byte blocks.
        cipher.init(2, this.keySpec);
        // Hex text is decoded to bytes before decryption, and the plaintext becomes a String in
        // the platform default charset, while encryption uses UTF-8.
        text = new String(cipher.doFinal(Hex.decodeHex(text.toCharArray())));
        return text;
      }
      catch (Exception e)
      {
        // Every failure, including malformed hex or a bad key, is swallowed here and shows up only
        // as a printed stack trace.
        e.printStackTrace();
      }
      return "";
    }
    
    public final String encryptHex(String text)
    {
      try
      {
        ensureKeyInitialized();
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; the UTF-8 bytes of the host are encrypted and then
        // hex-encoded for the URL.
        cipher.init(1, this.keySpec);
        text = Hex.encodeHexString(cipher.doFinal(text.getBytes("utf-8")));
        return text;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return "";
    }
    
    public final synchronized void ensureKeyInitialized()
      throws UnsupportedEncodingException
    {
      try
      {
        // The method is synchronized, so concurrent first calls make the null check and the
        // assignment as one step and the spec is created only once.
        if (this.keySpec == null) {
          this.keySpec = new SecretKeySpec(this.secretKey.getBytes("utf-8"), "DES");
        }
        return;
      }
      catch (UnsupportedEncodingException e)
      {
        throw e;
      }
    }
  }
  
  public static class PlainDnsResolver
    implements DnsResolver
  {
    @NonNull
    public String[] lookupIps(String response)
    {
      // Null and empty responses both give an empty array; "a;b" gives two entries and "a" gives
      // one.
      if ((response != null) && (response.length() != 0)) {
        if (response.contains(";")) {
          return response.split(";");
        }
        return new String[] { response };
      }
      return new String[0];
    }
    
    @NonNull
    public String buildQueryUrl(String host)
    {
      // The service's address is a setting (system property "vallenix.httpdns"), so a run can point it at this machine.
      return String.format("%s/d?dn=%s", new Object[] { System.getProperty("vallenix.httpdns", "http://119.29.29.29"), host });
    }
  }
}
