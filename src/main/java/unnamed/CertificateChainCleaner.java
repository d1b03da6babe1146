/*
 * An abstract strategy with a single method. An implementation receives the peer's certificates
 * and the hostname, returns the rebuilt chain, and reports failure by throwing
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the chain a peer presents into a chain from its leaf to a trusted root.
 */
public abstract class CertificateChainCleaner {
    public abstract List<Certificate> buildChain(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
