package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's key store (the "AndroidKeyStore" provider, which Robolectric lacks): secret keys by
 * alias, kept in memory for the run. KeyGenerator "AES" takes a KeyGenParameterSpec and stores the key it makes
 * under the spec's alias. The device stand-in's test runner installs it before the app starts; the spec is read
 * by reflection, since the app's classes come from Robolectric's class loader.
 */
public final class DeviceKeyStore extends Provider
{
    static final Map<String,Key> KEYS=new ConcurrentHashMap<>();

    private DeviceKeyStore()
    {
        super("AndroidKeyStore","1.0","the device's key store (stand-in)");
        put("KeyStore.AndroidKeyStore",Store.class.getName());
        put("KeyGenerator.AES",AesGenerator.class.getName());
    }

    public static void install()
    {
        if(Security.getProvider("AndroidKeyStore")==null)
        {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi
    {
        @Override public Key engineGetKey(String alias,char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias,Key key,char[] password,Certificate[] chain) { KEYS.put(alias,key); }
        @Override public void engineSetKeyEntry(String alias,byte[] key,Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias,Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream,char[] password) { }
        @Override public void engineLoad(InputStream stream,char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi
    {
        private String alias;
        private int size=256;

        @Override
        protected void engineInit(AlgorithmParameterSpec params,SecureRandom random) throws InvalidAlgorithmParameterException
        {
            try
            {
                alias=(String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int keySize=(Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if(keySize>0)
                {
                    size=keySize;
                }
            }
            catch(ReflectiveOperationException failure)
            {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
        }

        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("KeyGenParameterSpec required"); }
        @Override protected void engineInit(int keysize,SecureRandom random) { throw new IllegalStateException("KeyGenParameterSpec required"); }

        @Override
        protected SecretKey engineGenerateKey()
        {
            try
            {
                KeyGenerator generator=KeyGenerator.getInstance("AES","SunJCE");
                generator.init(size);
                SecretKey key=generator.generateKey();
                KEYS.put(alias,key);
                return key;
            }
            catch(java.security.GeneralSecurityException failure)
            {
                throw new java.security.ProviderException(failure);
            }
        }
    }
}
