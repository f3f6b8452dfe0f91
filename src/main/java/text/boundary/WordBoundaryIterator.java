/*
 * Finds word boundaries by handing WordBoundaryUtils the rule object, the text, its length and the
 * offset.
 */
package text.boundary;

import app.cargo.detail.CargoDetailComponents;

import app.textutil.WordBoundaryUtils;

import app.ui.text.StyledTextPaint;

public final class WordBoundaryIterator extends CargoDetailComponents {
   public final CharSequence text;
   public final StyledTextPaint wordRules;

   public WordBoundaryIterator(CharSequence text, StyledTextPaint wordRules) {
      this.text = text;
      this.wordRules = wordRules;
   }

   @Override
   public final int findNextBoundary(int offset) {
      CharSequence text = this.text;
      // The length is read on each call, so it follows the current content of the CharSequence
      // reference held here.
      return WordBoundaryUtils.findNextWordBoundary(this.wordRules, text, text.length(), offset);
   }

   @Override
   public final int findPreviousBoundary(int offset) {
      CharSequence text = this.text;
      return WordBoundaryUtils.findPreviousWordBoundary(this.wordRules, text, text.length(), offset);
   }
}
