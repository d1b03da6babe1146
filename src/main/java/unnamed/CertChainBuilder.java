package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Orders a peer chain from the leaf towards a trust root, taking each issuer from the presented
 * certificates or from the trust index.
 */
public final class CertChainBuilder
        extends CertificateChainCleaner {

    public final TrustRootIndex trustRootIndex;

    public CertChainBuilder(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> buildChain(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        // The first element is the leaf. An empty chain throws NoSuchElementException here, and
        // entries that are not X509 fail the casts below.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean trustedCertFound = false;

        // At most 9 steps. For example, [leaf, intermediate] with the intermediate signed by a
        // trusted self-signed root takes two steps: the leaf gets the intermediate, then the root
        // is appended and returned.
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless it's already present. (That would happen if the first
            // certificate in the chain is itself self-signed!)
            X509Certificate trustedCert = trustRootIndex.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                if (isIssuedBy(trustedCert, trustedCert)) {
                    return result; // The self-signed cert is now the root. Done!
                }
                // A trusted issuer that is not self-signed is kept, and the walk continues from
                // it.
                trustedCertFound = true; // We've added a trusted cert.
                continue;
            }

            // Search for the certificate in the chain that signed this certificate. This certificate is
            // not directly trusted so the result's length will increase by 1.
            boolean foundCertIssuedByToVerify = false;
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (isIssuedBy(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    foundCertIssuedByToVerify = true;
                    break;
                }
            }
            if (foundCertIssuedByToVerify) {
                continue;
            }

            // No luck.
            if (!trustedCertFound) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            // Once a trusted certificate has been added, running out of issuers returns the chain
            // built so far.
            return result;
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertChainBuilder
                && ((CertChainBuilder) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override
    public int hashCode() {
        return trustRootIndex.hashCode();
    }

    /**
     * Returns {@code true} if {@code issuer} has directly signed {@code cert}.
     */
    private boolean isIssuedBy(X509Certificate cert, X509Certificate issuer) {
        // The cheap name match filters candidates before the signature check. Any verify failure
        // counts as not issued.
        if (!cert.getIssuerDN().equals(issuer.getSubjectDN())) {
            return false;
        }
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
