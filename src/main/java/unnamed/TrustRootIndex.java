/*
 * Implementations decide how a certificate is matched to a trusted issuer.
 */
package unnamed;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that signed a given one, or null.
 */
public interface TrustRootIndex {
    X509Certificate findTrustedIssuer(X509Certificate cert);
}
