package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.network.util.Hex;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract interface DnsResolver
{
  @NonNull
  public abstract String[] lookupIps(String paramString);
  
  @NonNull
  public abstract String buildQueryUrl(String paramString);
  
  public static class EncryptedDnsResolver
    implements DnsResolver
  {
    public final String appId;
    public final String secretKey;
    public SecretKeySpec keySpec;
    
    public EncryptedDnsResolver(String paramString1, String paramString2)
    {
      this.appId = paramString1;
      this.secretKey = paramString2;
    }
    
    @NonNull
    public String[] lookupIps(String paramString)
    {
      paramString = decryptHex(paramString);
      if (CollectionUtils.isEmpty(paramString)) {
        return new String[0];
      }
      return paramString.split(";");
    }
    
    public String buildQueryUrl(String paramString)
    {
      paramString = encryptHex(paramString);
      return String.format("http://119.29.29.98/d?dn=%s&id=%s", new Object[] { paramString, this.appId });
    }
    
    public final String decryptHex(String paramString)
    {
      try
      {
        ensureKeyInitialized();
        Cipher localCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        localCipher.init(2, this.keySpec);
        paramString = new String(localCipher.doFinal(Hex.decodeHex(paramString.toCharArray())));
        return paramString;
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return "";
    }
    
    public final String encryptHex(String paramString)
    {
      try
      {
        ensureKeyInitialized();
        Cipher localCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        localCipher.init(1, this.keySpec);
        paramString = Hex.encodeHexString(localCipher.doFinal(paramString.getBytes("utf-8")));
        return paramString;
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return "";
    }
    
    public final synchronized void ensureKeyInitialized()
      throws UnsupportedEncodingException
    {
      try
      {
        if (this.keySpec == null) {
          this.keySpec = new SecretKeySpec(this.secretKey.getBytes("utf-8"), "DES");
        }
        return;
      }
      catch (UnsupportedEncodingException localUnsupportedEncodingException)
      {
        throw localUnsupportedEncodingException;
      }
    }
  }
  
  public static class PlainDnsResolver
    implements DnsResolver
  {
    @NonNull
    public String[] lookupIps(String paramString)
    {
      if ((paramString != null) && (paramString.length() != 0)) {
        if (paramString.contains(";")) {
          return paramString.split(";");
        }
        return new String[] { paramString };
      }
      return new String[0];
    }
    
    @NonNull
    public String buildQueryUrl(String paramString)
    {
      // The service's address is a setting (system property "vallenix.httpdns"), so a run can point it at this machine.
      return String.format("%s/d?dn=%s", new Object[] { System.getProperty("vallenix.httpdns", "http://119.29.29.29"), paramString });
    }
  }
}
