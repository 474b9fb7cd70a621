/**
 * Error Prone flags any call into this package whose return value is ignored.
 */
@CheckReturnValue
@j_2
package com.google.common.graph;

import com.google.errorprone.annotations.CheckReturnValue;

import app.nonnegative.j_2;
