/**
 * Package defaults: flag unused return values; treat parameters as non-null.
 */
@CheckReturnValue
@javax.annotation.ParametersAreNonnullByDefault
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CheckReturnValue;
