/*
 * Maps an offset to the next or previous start or end boundary.
 */
package text.boundary;

public interface BoundaryFinder {

   int nextEndBoundary(int i);

   int nextStartBoundary(int i);

   int previousEndBoundary(int i);

   int previousStartBoundary(int i);
}
