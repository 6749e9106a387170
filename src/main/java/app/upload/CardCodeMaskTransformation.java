/*
 * Changes only what the field shows, never the text it holds: getTransformation wraps the current
 * text in a read-only view whose birth-date positions read as '*', and focus changes leave the
 * view as it is.
 */
package app.upload;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows an ID number with its birth date hidden (110105********0018) while the field keeps the
 * full number.
 */
public class CardCodeMaskTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Masked(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    /** Characters 7 to 14 (the birth date) read as '*'. */
    private static class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // Indexes 6 to 13 are the eight birth-date digits of an 18-digit number, so
            // 110105199001010018 shows as 110105********0018; a shorter text masks only the
            // positions it has.
            return index >= 6 && index < 14 ? '*' : source.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                // Built through charAt so that slices and toString carry the mask too.
                sb.append(charAt(i));
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
