/*
 * Accumulates three lists of path-prefixed keys, filled by the add methods and by mergeFrom;
 * ConfigDiffer and ConfigValidator return one as their result.
 */
package config.rules;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the keys found while checking a config against a schema. Each key is prefixed
 * with the path built from the constructor's parts, joined by "->".
 */
public class RulesBuilder {
    private final List<String> presentKeys = new ArrayList<>();

    private final List<String> extraKeys = new ArrayList<>();

    private final List<String> missingKeys = new ArrayList<>();

    private String prefix;

    private RulesBuilder() {
    }



    /**
     * The separator is added only when the part lacks it, so parts "a" and "b->" build "a->b->"
     * rather than "a->b->->".
     */
    private static void appendArrow(StringBuilder sb, String it) {
        sb.append(it);
        if (!it.endsWith("->")) {
            sb.append("->");
        }
    }

    /**
     * The other builder's lists are copied as they are; its keys already carry its own prefix, so
     * this builder's prefix is not applied again.
     */
    public void mergeFrom(RulesBuilder rules) {
        if (rules.getPresentKeys() != null) {
            this.presentKeys.addAll(rules.getPresentKeys());
        }
        if (rules.getExtraKeys() != null) {
            this.extraKeys.addAll(rules.getExtraKeys());
        }
        if (rules.getMissingKeys() != null) {
            this.missingKeys.addAll(rules.getMissingKeys());
        }
    }

    public RulesBuilder(String... prefix) {
        this();
        // A null array leaves prefix null and keys unprefixed; an empty array gives prefix "", and
        // null parts are skipped.
        if (prefix != null) {
            StringBuilder sb = new StringBuilder();
            Stream.of(prefix)
                    .withoutNulls()
                    .forEach(it -> appendArrow(sb, it));
            this.prefix = sb.toString();
        }
    }

    public void addMissing(String key) {
        this.missingKeys.add(
                this.prefix != null ? this.prefix + key : key
        );
    }

    public void addPresent(String key) {
        this.presentKeys.add(
                this.prefix != null ? this.prefix + key : key
        );
    }

    public void addExtra(String potentialKey) {
        this.extraKeys.add(
                this.prefix != null ? this.prefix + potentialKey : potentialKey
        );
    }

    /**
     * The getters return the live lists, so changes made by a caller show up in this builder.
     */
    public List<String> getMissingKeys() {
        return missingKeys;
    }

    public List<String> getPresentKeys() {
        return presentKeys;
    }

    public String getPrefix() {
        return prefix;
    }

    public List<String> getExtraKeys() {
        return extraKeys;
    }
}
