/**
 * Error Prone flags any call into this package whose return value is ignored.
 */
@CheckReturnValue
@t6.j_2
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CheckReturnValue;
