/*
 * Finds character boundaries with java.text.BreakIterator over a String copy of the text taken at
 * construction, so later edits to a mutable sequence are not seen.
 */
package text.boundary;

import app.cargo.detail.CargoDetailComponents;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends CargoDetailComponents {
   public final BreakIterator iterator;

   public CharacterBreakIterator(CharSequence sequence) {
      BreakIterator characterInstance = BreakIterator.getCharacterInstance();
      characterInstance.setText(sequence.toString());
      this.iterator = characterInstance;
   }

   @Override
   public final int findNextBoundary(int offset) {
      // following and preceding return BreakIterator.DONE past the ends and throw
      // IllegalArgumentException for offsets outside the text.
      return this.iterator.following(offset);
   }

   @Override
   public final int findPreviousBoundary(int offset) {
      return this.iterator.preceding(offset);
   }
}
