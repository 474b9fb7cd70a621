// Stand-in for the survey SDK's survey listener (com.pririmex.digital, not served).
package com.pririmex.digital;

public interface z0_2 {
    /**
     * A survey is ready.
     */
    void a(z2_2 survey);
}
