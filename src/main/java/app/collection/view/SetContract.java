package app.collection.view;

import app.markers.MutableCollectionMarker;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with MutableCollectionMarker and declares no methods of its own.
 */
public interface SetContract extends Set, Collection, MutableCollectionMarker {
}
