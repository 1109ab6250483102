// Stands in for kotlin.jvm.internal.markers.KMappedMarker (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.markers;

public interface Marker extends kotlin.jvm.internal.markers.KMappedMarker {
}
