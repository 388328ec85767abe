// Stand-in for the phone's "AndroidKeyStore" key store (Robolectric has none): an in-memory store of
// entries by alias. Not installed by the app (a phone has its own); tests install it.
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidKeyStore extends KeyStoreSpi {
    private static final Map<String, Object> ENTRIES = new LinkedHashMap<>();

    /** Registers the store under the name "AndroidKeyStore", empty. */
    public static void install() {
        ENTRIES.clear();
        if (Security.getProvider("AndroidKeyStore") == null) {
            Provider provider = new Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore") {
            };
            provider.put("KeyStore.AndroidKeyStore", AndroidKeyStore.class.getName());
            Security.addProvider(provider);
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        Object entry = ENTRIES.get(alias);
        return entry instanceof Key ? (Key) entry : null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        Certificate certificate = engineGetCertificate(alias);
        return certificate == null ? null : new Certificate[]{certificate};
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        Object entry = ENTRIES.get(alias);
        return entry instanceof Certificate ? (Certificate) entry : null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        // Gives a new current time on each call, while the Android key store reports a date kept
        // with the entry.
        return ENTRIES.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
        // The chain is dropped, so a private key set here later has no certificate or chain,
        // unlike in the Android key store.
        ENTRIES.put(alias, key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        throw new UnsupportedOperationException("encoded keys");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        ENTRIES.put(alias, cert);
    }

    @Override
    public void engineDeleteEntry(String alias) {
        ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return ENTRIES.get(alias) instanceof Key;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return ENTRIES.get(alias) instanceof Certificate;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, Object> entry : ENTRIES.entrySet()) {
            if (entry.getValue().equals(cert)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Does nothing, where the Android key store throws UnsupportedOperationException.
     */
    @Override
    public void engineStore(OutputStream stream, char[] password) {
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }
}
