// Stand-in for the Places SDK compat library (not served): see Places.
package com.google.android.libraries.places.compat;

import java.util.List;

/**
 * The predictions for one query.
 */
public class AutocompletePredictionBufferResponse extends ListDataBuffer<AutocompletePrediction> {

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        super(predictions);
    }
}
