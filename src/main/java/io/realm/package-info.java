/**
 * Applies the project's NonNullByDefault annotation to the io.realm package.
 */
@NonNullByDefault
package io.realm;

import nullness.NonNullByDefault;
