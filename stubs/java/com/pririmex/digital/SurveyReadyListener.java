// Stand-in for the survey SDK's survey listener (com.pririmex.digital, not served).
package com.pririmex.digital;

public interface SurveyReadyListener {
    /**
     * A survey is ready.
     */
    void onSurveyReady(Survey survey);
}
