package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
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
 * Stand-in for the device's key store (the "AndroidKeyStore" provider, which Robolectric lacks): keys by alias,
 * kept in memory for the run. KeyGenerator "AES" takes a KeyGenParameterSpec and stores the key it makes under the
 * spec's alias; KeyPairGenerator "EC" likewise stores the private key of the pair it makes, its entry's certificate
 * holding the public key. The device stand-in's test runner installs it before the app starts; the spec is read
 * by reflection, since the app's classes come from Robolectric's class loader.
 */
public final class DeviceKeyStore extends Provider
{
    static final Map<String,Key> KEYS=new ConcurrentHashMap<>();
    static final Map<String,Certificate> CERTIFICATES=new ConcurrentHashMap<>();

    private DeviceKeyStore()
    {
        super("AndroidKeyStore","1.0","the device's key store (stand-in)");
        put("KeyStore.AndroidKeyStore",Store.class.getName());
        put("KeyGenerator.AES",AesGenerator.class.getName());
        put("KeyPairGenerator.EC",EcGenerator.class.getName());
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
        @Override public Certificate[] engineGetCertificateChain(String alias) { return CERTIFICATES.containsKey(alias)?new Certificate[]{CERTIFICATES.get(alias)}:null; }
        @Override public Certificate engineGetCertificate(String alias) { return CERTIFICATES.get(alias); }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias,Key key,char[] password,Certificate[] chain) { KEYS.put(alias,key); }
        @Override public void engineSetKeyEntry(String alias,byte[] key,Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias,Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CERTIFICATES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream,char[] password) { }
        @Override public void engineLoad(InputStream stream,char[] password) { }

        // as the device's: a private key's entry is read without a password
        @Override
        public KeyStore.Entry engineGetEntry(String alias,KeyStore.ProtectionParameter protection) throws java.security.KeyStoreException,java.security.NoSuchAlgorithmException,java.security.UnrecoverableEntryException
        {
            Key key=KEYS.get(alias);
            return key instanceof PrivateKey?new KeyStore.PrivateKeyEntry((PrivateKey) key,engineGetCertificateChain(alias)):super.engineGetEntry(alias,protection);
        }
    }

    /** The certificate of a pair made here: it holds the public key and is signed by none but its own key. */
    static final class KeyCertificate extends Certificate
    {
        private final PublicKey key;

        KeyCertificate(PublicKey key)
        {
            super("X.509");
            this.key=key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public PublicKey getPublicKey() { return key; }
        @Override public String toString() { return "device key "+key; }
        @Override public void verify(PublicKey by,String provider) throws SignatureException { verify(by); }

        @Override
        public void verify(PublicKey by) throws SignatureException
        {
            if(!key.equals(by))
            {
                throw new SignatureException("not signed by this key");
            }
        }
    }

    public static final class EcGenerator extends KeyPairGeneratorSpi
    {
        private String alias;
        private AlgorithmParameterSpec curve;

        @Override
        public void initialize(AlgorithmParameterSpec params,SecureRandom random) throws InvalidAlgorithmParameterException
        {
            try
            {
                alias=(String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                curve=(AlgorithmParameterSpec) params.getClass().getMethod("getAlgorithmParameterSpec").invoke(params);
            }
            catch(ReflectiveOperationException failure)
            {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
        }

        @Override public void initialize(int keysize,SecureRandom random) { throw new IllegalStateException("KeyGenParameterSpec required"); }

        @Override
        public KeyPair generateKeyPair()
        {
            try
            {
                KeyPairGenerator generator=KeyPairGenerator.getInstance("EC");
                generator.initialize(curve);
                KeyPair pair=generator.generateKeyPair();
                CERTIFICATES.put(alias,new KeyCertificate(pair.getPublic()));
                KEYS.put(alias,pair.getPrivate());
                return pair;
            }
            catch(java.security.GeneralSecurityException failure)
            {
                throw new java.security.ProviderException(failure);
            }
        }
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
