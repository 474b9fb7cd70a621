/*
 * Pairs an id with a display label for one option; equals and hashCode use only the label and
 * ignore case.
 */
package com.brarera.iqos.main.fragments.selector;

public class OptionPair {

    private String id;
    private String label;

    public OptionPair(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionPair)) {
            return false;
        }
        final OptionPair other = (OptionPair) obj;
        // Two null labels are equal, and a null label never equals a non-null one. Ids are never
        // compared, so ("1","Spain") equals ("2","SPAIN").
        boolean result = true;
        if (this.getLabel() != null) {
            result = this.getLabel()
                    .equalsIgnoreCase(other.getLabel());
        } else if (other.getLabel() != null) {
            result = false;
        }
        return result;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        return getLabel() == null ? 0 : foldedHash(getLabel());
    }

    private static int foldedHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            // Each code point is folded to the lower case of its upper case, which keeps hashes in
            // step with equalsIgnoreCase: "ab" gives 97, then 31*97+98 = 3105, and "AB" gives the
            // same.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}
