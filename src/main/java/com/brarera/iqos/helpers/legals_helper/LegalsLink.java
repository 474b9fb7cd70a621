/*
 * Immutable description of one link in legal content: its kind, its target and the label it is
 * shown with.
 */
package com.brarera.iqos.helpers.legals_helper;

public class LegalsLink {
    private final String target;
    private final String label;
    private final LegalsContent.LinkType type;

    /**
     * Arguments are stored as given, without checks.
     */
    public LegalsLink(final LegalsContent.LinkType type, final String target, final String label) {
        this.type = type;
        this.target = target;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getTarget() {
        return target;
    }

    public LegalsContent.LinkType getType() {
        return type;
    }
}
