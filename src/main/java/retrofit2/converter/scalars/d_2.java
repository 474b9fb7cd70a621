/*
 * Declares an empty package-private interface d_2 carrying the markers.Marker annotation.
 */
package retrofit2.converter.scalars;

@markers.Marker
interface d_2 {
}
