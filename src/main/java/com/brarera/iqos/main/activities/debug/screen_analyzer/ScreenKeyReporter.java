/*
 * Builds a plain-text report on how each known screen's configuration matches its expected keys
 * and shows it in the activity's result view. A fixed list of screen ids plus QUESTION_1 to
 * QUESTION_26 is turned into ScreenSpec objects by ScreenFactory. Each spec then adds one section
 * to a shared StringBuilder. The section either says the screen does not exist, lists key
 * problems, or reports no issues.
 */
package com.brarera.iqos.main.activities.debug.screen_analyzer;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import config.rules.ScreenFactory;
import config.rules.ScreenSpec;

class ScreenKeyReporter {

    private final ScreenAnalyzerActivity activity;

    private static final String missedKeysLabel = "Missed keys";
    private static final String redundantKeysLabel = "Redundant keys";
    private static final String incorrectTypeKeysLabel = "Incorrect type keys";

    private static final String screenLabel = "screen";
    private static final String doesNotExistLabel = "do NOT exist";
    private static final String noIssuesLabel = "No issues";

    ScreenKeyReporter(final ScreenAnalyzerActivity activity) {
        this.activity = activity;
    }

    /**
     * Appends one screen's block to the shared builder. A disabled spec yields, for example,
     * "\nHOME screen do NOT exist\n" with no key checks.
     */
    private static void appendSectionReport(final StringBuilder builder, final ScreenSpec screenSpec) {
        final StringBuilder current = new StringBuilder();

        if (!screenSpec.isEnabled()) {
            current.append("\n").append(screenSpec.getSection()).append(" " + screenLabel + " " + doesNotExistLabel + "\n");

        } else {
            current.append("\n").append(screenSpec.getSection()).append(" " + screenLabel + "\n");

            // Missed, redundant and incorrect-type labels come from the spec's excluded, optional
            // and required key lists respectively. Each list is printed with its own toString
            // under its label.
            final List<String> missedKeys = screenSpec.getExcludedKeys();
            final List<String> redundantKeys = screenSpec.getOptionalKeys();
            final List<String> incorrectTypeKeys = screenSpec.getRequiredKeys();

            if (missedKeys != null && !missedKeys.isEmpty()) {
                current.append("- " + missedKeysLabel + ":\n").append(missedKeys).append("\n");
            }

            if (redundantKeys != null && !redundantKeys.isEmpty()) {
                current.append("- " + redundantKeysLabel + ":\n").append(redundantKeys).append("\n");
            }

            if (incorrectTypeKeys != null && !incorrectTypeKeys.isEmpty()) {
                current.append("- " + incorrectTypeKeysLabel + ":\n").append(incorrectTypeKeys).append("\n");
            }

            // The "No issues" line appears only when all three lists are null or empty.
            if ((missedKeys == null || missedKeys.isEmpty())
                    && (redundantKeys == null || redundantKeys.isEmpty())
                    && (incorrectTypeKeys == null || incorrectTypeKeys.isEmpty())) {
                current.append(noIssuesLabel).append("\n");
            }
        }
        if (current.length() > 0) {
            builder.append(current);
        }
    }

    public void displayReport() {
        final StringBuilder builder = new StringBuilder();
        final String[] screens = {"DEVICE_LIST",
                "PROFILE_ABOUT",
                "PROFILE_INTERESTS",
                "HOME",
                "RRP_DETAIL",
                "EVENT",
                "MILESTONE",
                "FAQ_CATEGORY",
                "FAQ_QUESTIONS",
                "SUPPORT_CATEGORY_APP",
                "SUPPORT_HEETS",
                "PROFILING_WELCOME",
                "PROFILING_PROGRESS_BAR",
                "PROFILING_MANAGE_PROGRESS",
                "SMOKES_PER_DAY",
                "COMBUSTIBLE_CONSUMPTION",
                "PROFILING_DEVICE",
                "DEVICE_CONNECTED",
                "PAIRING_MILESTONE",
                "ENTER_PIN_SCREEN",
                "SETUP_PIN_SCREEN",
                "TERMS&COND",
                "STORE_LOCATOR"};
        final List<String> questions = new ArrayList<>();

        // Adds 26 ids, QUESTION_1 through QUESTION_26, which are reported after the fixed screen
        // ids.
        for (int i = 1; i <= 26; ++i) {
            questions.add("QUESTION_" + i);
        }

        // Ids for which ScreenFactory.create returns null are dropped, so they get no section at
        // all.
        Stream.concat(Stream.of(screens), Stream.of(questions))
                .map(ScreenFactory::create)
                .withoutNulls()
                .forEach(screenSpec -> appendSectionReport(builder, screenSpec));

        // If no spec was created, the result view keeps its previous text.
        if (builder.length() > 0) {
            activity.getResultView().setText(builder.toString());
        }
    }
}
