/*
 * Exposes a PagingStateUpdater as an android.text.SegmentFinder by forwarding each of the four
 * boundary queries with the same offset and returning its result unchanged.
 */
package text.boundary;

import android.text.SegmentFinder;

import app.paging.PagingStateUpdater;

public final class SegmentFinderAdapter extends SegmentFinder {
   /**
    * All answers come from this object; the adapter keeps no state of its own.
    */
   public final PagingStateUpdater boundaries;

   public SegmentFinderAdapter(PagingStateUpdater boundaries) {
      super();
      this.boundaries = boundaries;
   }

   public final int nextEndBoundary(int offset) {
      return this.boundaries.nextEndBoundary(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.boundaries.nextStartBoundary(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.boundaries.previousEndBoundary(offset);
   }

   public final int previousStartBoundary(int offset) {
      return this.boundaries.previousStartBoundary(offset);
   }
}
