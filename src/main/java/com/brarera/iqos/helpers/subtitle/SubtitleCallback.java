/*
 * Receives the outcome of a subtitle load; the message argument may be null.
 */
package com.brarera.iqos.helpers.subtitle;

import androidx.annotation.Nullable;

public interface SubtitleCallback
{
    void onResult(@Nullable final String errorMessage);
}
